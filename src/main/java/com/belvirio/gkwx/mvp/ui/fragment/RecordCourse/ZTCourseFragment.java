/*
 * Shows a course list for one subject and grade, with pull-to-refresh, paging and a filter header.
 * It uses the same layout as ZSDCourseFragment but starts with the all_special header text.
 * onCreate restores the arguments that newInstance packed. initData then passes subjectId and
 * gradeId to the injected presenter and requests the first load. From then on the presenter calls
 * back through the View methods to set the adapter, the overlay state, the list animations and the
 * header text, while list gestures are relayed to it.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerZTCourseComponent;
import com.belvirio.gkwx.di.module.ZTCourseModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZTCoursePresenter;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SubjectScreeningActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class ZTCourseFragment extends WEFragment<ZTCoursePresenter> implements ZTCourseContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Read from the arguments in onCreate. subject and subjectId travel to the screening screen,
     * and subjectId and gradeId travel to the presenter.
     */
    private String subject;
    private String subjectId;
    private String gradeId;

    /**
     * Holds the dialog created by showLoading so that hideLoading can close it.
     */
    private Dialog loading;

    public ZTCourseFragment() {
    }

    /**
     * Stores values under the keys onCreate reads back. For example, newInstance("Physics", "5",
     * "2") yields subjectId "5" and gradeId "2" for the presenter once the fragment is created.
     */
    public static ZTCourseFragment newInstance(String subject, String subjectId, String gradeId) {
        ZTCourseFragment fragment = new ZTCourseFragment();
        Bundle args = new Bundle();
        args.putString("subject", subject);
        args.putString("subjectId", subjectId);
        args.putString("gradeId", gradeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields remain null, and initData hands null ids to the
        // presenter.
        if (getArguments() != null) {
            subject = getArguments().getString("subject");
            subjectId = getArguments().getString("subjectId");
            gradeId = getArguments().getString("gradeId");
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Combines the app-wide component with a module wrapping this view and injects mPresenter.
        DaggerZTCourseComponent
                .builder()
                .appComponent(appComponent)
                .zTCourseModule(new ZTCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_year_card_list, null, false); //这里是你的根布局
    }

    @Override
    protected void initData() {

        tvChoose.setText(getString(R.string.all_special));

        // The loading overlay and its reload hook exist before the first request, so a failed
        // first load can be retried from the overlay.
        showLoadingLayout();
        initRecyclerView();

        mPresenter.setSubjectId(subjectId);
        mPresenter.setGradeId(gradeId);
        mPresenter.getCourseList(true);
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager1);
        //设置分隔线
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build());
        //设置头部加载颜色
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        // Footer texts for the loading, no-more and network-error states, in the order
        // LRecyclerView takes them.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    /**
     * Sends subject, subjectId, the presenter's type and isCard=true to SubjectScreeningActivity.
     * requestCode 0 makes launchActivity start it without asking for a result.
     */
    @OnClick(R.id.rl_choose)
    public void onClick() {
        if (isFastClick())
            return;
        if (isConnected())
            return;
        // A new Bundle replaces the inherited bundle field on each click, so earlier extras do not
        // leak into this launch.
        bundle = new Bundle();
        bundle.putString("subject", subject);
        bundle.putString("subjectId", subjectId);
        bundle.putString("type", mPresenter.getType());
        bundle.putBoolean("isCard", true);
        launchActivity(SubjectScreeningActivity.class, bundle,0);
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter lRecyclerViewAdapter) {
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
    }

    /**
     * Closes the load-more state through the same refreshComplete(10) call used after a refresh.
     */
    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean b) {
        mRecyclerView.setNoMore(b);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setText(String name) {
        tvChoose.setText(name);
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    /**
     * Safe to call with no dialog or an already closed one because of the null and isShowing
     * checks. destroyLoadingInstance runs in every case.
     */
    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    /**
     * Has four paths. Bundle plus requestCode above 0 means start for a result with extras. Bundle
     * only means start with extras through UiUtils. requestCode only means start for a result
     * without extras. Neither means start by class through UiUtils. Codes of 0 or less count as
     * none; the header click passes 0 with a bundle and takes the second path.
     */
    @Override
    public void launchActivity(Class activity, Bundle bundle,int requestCode) {
        Preconditions.checkNotNull(activity);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        }else if (bundle != null) {
            Intent intent = new Intent(mActivity, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, activity), requestCode);
        }else {
            UiUtils.startActivity(activity);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // Replaced on every call. Tapping reload on the overlay triggers the same presenter
        // refresh as a pull-down.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.onRefresh();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String msg) {
        // When the bound views are already cleared, an error report is dropped here.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(msg);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }
}
