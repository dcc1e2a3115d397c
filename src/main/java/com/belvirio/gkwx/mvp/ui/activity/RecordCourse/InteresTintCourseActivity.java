/*
 * Shows a pull-to-refresh, load-more list of interest resources for one subject, using an
 * LRecyclerView whose scroll callbacks go to the injected presenter. The presenter drives the
 * screen back through the contract methods. It supplies the adapter, reports refresh and load-more
 * completion, toggles the no-more footer and switches the LoadingLayout between its states.
 * initData reads and sets the subject on mPresenter before starting the list request, so injection
 * must already have run. The right-hand icon opens FreeCourseSwitchActivity with the current grade
 * and subject.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerInteresTintCourseComponent;
import com.belvirio.gkwx.di.module.InteresTintCourseModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.InteresTintCoursePresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 趣味资源页面
 */
public class InteresTintCourseActivity extends WEActivity<InteresTintCoursePresenter> implements InteresTintCourseContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.no_data_ll)
    LinearLayout llNoData;
    @BindView(R.id.iv_rigth_1)
    ImageView ivRigth1;
    @BindView(R.id.iv_rigth_2)
    ImageView ivRigth2;
    @BindView(R.id.general_top)
    RelativeLayout generalTop;
    /**
     * Page label sent to MobclickAgent. onResume and onPause pass the same string, so each page
     * start has a matching end.
     */
    public String pageName = "趣味资源页";
    private Dialog loading;  //等待框

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that wraps this activity
        // as the view. inject fills mPresenter, which initData, the click handler and the list
        // callbacks all use.
        DaggerInteresTintCourseComponent.builder()
                .appComponent(appComponent)
                .interesTintCourseModule(new InteresTintCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_free, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.interesting_course)+"-"+mPresenter.getSubject());
        ivRigth1.setVisibility(View.VISIBLE);
        ivRigth1.setImageResource(R.mipmap.new_choose_black);
        // Puts the layout into its loading status and registers the reload handler before any
        // request, so a failed first load can be retried from the layout.
        showLoadingLayout();
        // subjectId is handed to the presenter before the request below, so that request already
        // uses it. Without a bundle, the presenter keeps the subject it already had.
        if (bundle != null) {
            mPresenter.setSubjectId(bundle.getString("subjectId"));
        }
        // The list is configured before the request, so the adapter and completion calls from the
        // presenter find it ready.
        initRecyclerView();
        mPresenter.getInteresTingCouseList(true);
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99 ,android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99 ,android.R.color.white);
        // The three hints are the footer texts for loading, for no more data and for a network
        // failure, in that order.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // This activity is both refresh and load-more listener, and both callbacks forward to the
        // presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is released even when no dialog was showing, so the next showLoading
        // starts again from getInstance.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(@NonNull Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        // A bundle with a positive requestCode starts for a result with extras. A bundle alone
        // goes through UiUtils. A positive requestCode alone starts for a result without extras.
        // Otherwise UiUtils starts the class. For example, onViewClicked passes a bundle and 0, so
        // it takes the second branch and no result comes back.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void killMyself() {
        // The dialog reference is only dropped, not dismissed. The presenter is destroyed before
        // finish() closes the screen.
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // Each call replaces the reload listener, and a reload repeats the list request with true.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getInteresTingCouseList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msg) {
        // Skipped when loadingLayout is null, which it is after the view binding's unbind.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(msg);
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

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            mPresenter.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.onRefresh();
        }
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more completion and refresh completion both end with the same refreshComplete call
        // on the list.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean noMore) {
        mRecyclerView.setNoMore(noMore);
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void changeTitle(String subjectName) {
        // The prefix here is a fixed string. For example, subjectName "Math" gives "趣味资源-Math".
        tvTitle.setText("趣味资源-"+subjectName);
    }

    @OnClick({R.id.iv_back, R.id.iv_rigth_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_rigth_1:
                // The inherited bundle field is replaced, so the extras this screen was started
                // with are no longer held in it afterwards.
                bundle = new Bundle();
                bundle.putString("gradeId", mPresenter.getGradeId());
                bundle.putString("subjectId", mPresenter.getSubjectId());
                launchActivity(FreeCourseSwitchActivity.class, bundle, 0);
                break;
        }
    }
}
