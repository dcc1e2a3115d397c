/*
 * Shows the user's own live public courses in a paged LRecyclerView that supports pull-to-refresh,
 * with its adapter and data coming from the injected presenter. initData sets the title,
 * configures the list and asks the presenter for the first page. Pull-down and scroll-to-end
 * events go to the presenter, which answers through setAdapter, refreshComplete, loadMoreComplete,
 * setNoMore and the LoadingLayout status methods. When nothing has been joined, the empty layout
 * shows the bottom button; both it and ll_gone open LivePublicListActivity with "info" set to
 * "my". Loading dialogs come from the shared LoadingDialog helper and are released in hideLoading.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerLiveCourseComponent;
import com.belvirio.gkwx.di.module.LiveCourseModule;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

//直播公开课的我的课列表
public class LiveCourseActivity extends WEActivity<LiveCoursePresenter>
        implements LiveCourseContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)//title
    TextView tvTitle;
    @BindView(R.id.bottom)
    TextView bottom;
    @BindView(R.id.tv_section)//提示文字
    TextView tvSection;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.m_recycler_view)//list信息
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_gone)//可点击去参加活动
    LinearLayout llGone;
    /**
     * Adapter handed over by the presenter through setAdapter; the list shows whatever the
     * presenter fills into it.
     */
    private LRecyclerViewAdapter myAdapter;
    /**
     * Dialog built by showLoading from the LoadingDialog singleton and dismissed by hideLoading;
     * each showLoading replaces the previous reference.
     */
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as the view, and inject fills mPresenter, which
        // initData, the click handler and the list listeners all call.
        DaggerLiveCourseComponent.builder()
                .appComponent(appComponent)
                .liveCourseModule(new LiveCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated without a parent, so no layout params from a container are applied to the root.
        return LayoutInflater.from(this).inflate(R.layout.activity_live_course, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(R.string.my_public_course);
        initRecyclerView();
        // The reload handler in showLoadingLayout repeats this same call with true.
        mPresenter.getLiveCoursePubliceList(true);
    }

    @OnClick({R.id.bottom,R.id.ll_gone,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gone:
            case R.id.bottom:
                // bundle is a base-class field, not a local, so this overwrites it; bottom and
                // ll_gone share this branch by falling through.
                bundle = new Bundle();
                bundle.putString("info", "my");
                // With a non-null bundle and request code 0, launchActivity takes its second
                // branch and starts the screen without waiting for a result.
                launchActivity(LivePublicListActivity.class, bundle, 0);
                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }


    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);//设置下拉刷新Progress的样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // Both listeners are this activity, whose onRefresh and onLoadMore only forward to the
        // presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        myAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more and refresh finish through the same refreshComplete(10) call, so the list ends
        // both the same way.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        mRecyclerView.setNoMore(isNoMore);
    }
    @Override
    public void setVisbility(int visibility) {
        // Lets the presenter show or hide the ll_gone block that leads to the public course list.
        llGone.setVisibility(visibility);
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
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is still showing, but destroyLoadingInstance runs on every
        // call, even if showLoading was never called.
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
    public void launchActivity(Class targetActivity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(targetActivity);
        // Chooses the start mode from the two arguments: for example, a bundle with request code 2
        // starts for a result with extras, while no bundle with code 0 starts the class directly.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, targetActivity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, targetActivity), requestCode);
        } else {
            UiUtils.startActivity(targetActivity);
        }
    }
    @Override
    public void killMyself() {
        // Drops the dialog reference without dismissing it, then finishes the activity.
        if (loading != null) {
            loading = null;
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // Each call installs a fresh reload listener; reloading puts the layout back into this
        // loading state and asks for the first page again.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getLiveCoursePubliceList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setEmptyText(getString(R.string.have_no_join_public));
        loadingLayout.setStatus(1);
        // The empty state hides the hint text and shows the bottom button that opens the public
        // course list.
        tvSection.setVisibility(View.GONE);
       bottom.setVisibility(View.VISIBLE);
    }
    @Override
    public void showErrorLayout(String message) {
        // Only this status method checks loadingLayout for null; the others assume the views are
        // still bound.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(message);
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
