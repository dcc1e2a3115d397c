/*
 * Shows a course list filtered by subject and grade, with pull-to-refresh, paging and a header row
 * that opens a screening screen to change the filter. newInstance stores the three values as
 * arguments, onCreate reads them back, and initData gives the two ids to the injected presenter
 * before asking it for the first load. After that the presenter drives the screen through the
 * contract's View methods: it supplies the adapter, switches the overlay state, ends list
 * animations and sets the header text. The list's refresh and load-more gestures go back to the
 * presenter. initData uses mPresenter directly, so setupFragmentComponent must have injected it by
 * then.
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
import com.belvirio.gkwx.di.component.DaggerZSDCourseComponent;
import com.belvirio.gkwx.di.module.ZSDCourseModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZSDCoursePresenter;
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

public class ZSDCourseFragment extends WEFragment<ZSDCoursePresenter> implements ZSDCourseContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    /**
     * Filled from the arguments in onCreate. subject and subjectId go to the screening screen on
     * each header click, and subjectId and gradeId go to the presenter in initData.
     */
    private String subject;
    private String subjectId;
    private String gradeId;

    /**
     * Last dialog from showLoading, kept so hideLoading can dismiss it.
     */
    private Dialog loading;

    public ZSDCourseFragment() {
    }

    /**
     * The keys here must match the ones onCreate reads. For example, newInstance("Math", "3", "7")
     * leaves subject "Math", subjectId "3" and gradeId "7" in the arguments, which Android
     * restores when it recreates the fragment.
     */
    public static ZSDCourseFragment newInstance(String subject, String subjectId, String gradeId) {
        ZSDCourseFragment fragment = new ZSDCourseFragment();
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
        // A fragment built with the bare constructor has no arguments, so all three fields stay
        // null and null ids reach the presenter.
        if (getArguments() != null) {
            subject = getArguments().getString("subject");
            subjectId = getArguments().getString("subjectId");
            gradeId = getArguments().getString("gradeId");
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component from the app-wide component plus a module holding this view, then
        // injects mPresenter into this fragment.
        DaggerZSDCourseComponent
                .builder()
                .appComponent(appComponent)
                .zSDCourseModule(new ZSDCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_year_card_list, null, false); //这里是你的根布局
    }

    @Override
    protected void initData() {

        tvChoose.setText(getString(R.string.all_knowledge_points));

        // The overlay and its reload handler are set up before the first request, so a failing
        // first load already has a retry path.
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
        // Texts for the footer's loading, no-more and network-error states, in the order
        // LRecyclerView takes them.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    /**
     * Opens SubjectScreeningActivity with subject, subjectId, the presenter's type and
     * isCard=true. Passing requestCode 0 sends launchActivity down its bundle-only branch, so no
     * result is requested.
     */
    @OnClick(R.id.rl_choose)
    public void onClick() {
        if (isFastClick())
            return;
        if (isConnected())
            return;
        // Assigns a new Bundle to the inherited bundle field on every click, so extras from an
        // earlier tap are not reused.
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
     * Ends the load-more state with the same refreshComplete(10) call that refreshComplete uses.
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
     * The null and isShowing checks let this run when no dialog was shown or it is already closed.
     * destroyLoadingInstance is called either way.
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
     * Chooses among four start paths. A bundle with a requestCode above 0 starts for a result with
     * extras. A bundle alone starts with extras through UiUtils. A requestCode alone starts for a
     * result without extras. With neither, it starts by class through UiUtils. A requestCode of 0
     * or below counts as none, so the header click, which passes 0 with a bundle, takes the second
     * path.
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
        // Registered again on every call. A reload from the overlay asks the presenter to refresh,
        // the same as a pull-down on the list.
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
        // The null check lets an error that arrives after the bound views were cleared pass
        // without effect.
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
