/*
 * Shows a filterable, paged list of courses for one subject, grade and type, driven by an injected
 * TBCoursePresenter. newInstance stores four strings as arguments, onCreate reads them into
 * fields, and initData sets up the filter row from type, shows the loading layout, wires the list,
 * hands subject id, grade id and type to the presenter and requests the first page. Tapping the
 * filter row opens SubjectScreeningActivity with the subject and the presenter's type. The
 * presenter can relabel the filter through setText and drives the list and LoadingLayout through
 * the contract callbacks.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerTBCourseComponent;
import com.belvirio.gkwx.di.module.TBCourseModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.TBCoursePresenter;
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

public class TBCourseFragment extends WEFragment<TBCoursePresenter> implements TBCourseContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.rl_choose_gone)
    RelativeLayout rlChooseGone;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    /**
     * Filled from arguments in onCreate; they stay null when the fragment has no arguments.
     */
    private String subject;
    private String subjectId;
    private String gradeId;
    private Dialog loading;
    private String type;

    /**
     * The grade parameter is stored under the key gradeId, which is the key onCreate reads.
     */
    public static TBCourseFragment newInstance(String subject, String subjectId, String grade, String type) {
        TBCourseFragment fragment = new TBCourseFragment();
        Bundle args = new Bundle();
        args.putString("subject", subject);
        args.putString("subjectId", subjectId);
        args.putString("gradeId", grade);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the values from arguments rather than constructor fields means they come back
        // when the system recreates the fragment.
        if (getArguments() != null) {
            subject = getArguments().getString("subject");
            subjectId = getArguments().getString("subjectId");
            gradeId = getArguments().getString("gradeId");
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerTBCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tBCourseModule(new TBCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_year_card_list, null, false);
    }

    @Override
    protected void initData() {
        // Order matters: setTypeLayout needs the type read in onCreate, and the presenter's ids
        // and type are set before getCourseList so the first request uses them.
        setTypeLayout(type);
        showLoadingLayout();
        initRecyclerView();
        mPresenter.setSubjectId(subjectId);
        mPresenter.setGradeId(gradeId);
        mPresenter.setType(type);
        mPresenter.getCourseList(true);
    }

    /**
     * type must be non-null, since a switch on a null String throws NullPointerException. "1" to
     * "3" show the filter row with a different default label, for example "2" labels it
     * all_knowledge_points; "4" hides the row; any other value leaves the row as inflated.
     */
    @Override
    public void setTypeLayout(String type) {
        switch (type) {
            case "1":
                rlChooseGone.setVisibility(View.VISIBLE);
                tvChoose.setText(getString(R.string.all_versions));
                break;
            case "2":
                rlChooseGone.setVisibility(View.VISIBLE);
                tvChoose.setText(getString(R.string.all_knowledge_points));
                break;
            case "3":
                rlChooseGone.setVisibility(View.VISIBLE);
                tvChoose.setText(getString(R.string.all_special));
                break;
            case "4":
                rlChooseGone.setVisibility(View.GONE);
                break;
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Same set-up as the card list but with a thinner divider and a lighter colour.
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);

    }

    @OnClick({R.id.rl_choose})
    public void onClick() {
        // A tap is ignored whenever isFastClick reports true.
        if (isFastClick()) {
            return;
        }
        if (isConnected()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject);
        bundle.putString("subjectId", subjectId);
        // The type is read from the presenter rather than from the type field.
        bundle.putString("type", mPresenter.getType());
        bundle.putBoolean("isCard", true);
        // requestCode 0 with a bundle takes launchActivity's plain-start branch, so no result is
        // delivered back to this fragment.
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
    public void setData(Object data) {

    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Both completion callbacks make the same refreshComplete(10) call on the list.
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
    public void setText(String text) {
        // Lets the presenter replace the default label that setTypeLayout put on the filter row.
        tvChoose.setText(text);
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message,false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs on every call, even when no dialog was stored or showing.
        LoadingDialog.destroyLoadingInstance();

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        // Same branching as the card list: for example a bundle with requestCode 0, as onClick
        // passes, starts the activity normally with the extras.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, activityClass);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload goes through the presenter's onRefresh, not through getCourseList as the
                // first load in initData does.
                mPresenter.onRefresh();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String t) {
        // Does nothing when loadingLayout is null, so the error text is dropped in that case.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(t);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }
}
