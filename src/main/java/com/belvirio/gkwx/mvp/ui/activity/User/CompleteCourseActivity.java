/*
 * Shows the finished-course list in a pull-to-refresh, load-more list. initData sets the loading
 * state and the title, configures the list, and asks the presenter for the first page. The
 * presenter then drives the screen through the contract: setAdapter supplies the list adapter,
 * refreshComplete and loadMoreComplete end the list gestures, setNoMore stops further paging, and
 * the show*Layout methods switch the LoadingLayout state. Pull and scroll gestures go straight to
 * the presenter's onRefresh and onLoadMore, and a reload tap on the LoadingLayout repeats the
 * first request.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerCompleteCourseComponent;
import com.belvirio.gkwx.di.module.CompleteCourseModule;
import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.belvirio.gkwx.mvp.presenter.User.CompleteCoursePresenter;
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

/**
 * 描述: 完成课程列表
 */
public class CompleteCourseActivity extends WEActivity<CompleteCoursePresenter> implements CompleteCourseContract.View, OnLoadMoreListener, OnRefreshListener {
    /**
     * Dialog from the shared LoadingDialog, kept so hideLoading can dismiss it; it is null until
     * showLoading runs.
     */
    private Dialog loading;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;

    /**
     * Builds the component with this activity as the module's view and injects into it; mPresenter
     * is only set after this injection.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCompleteCourseComponent
                .builder()
                .appComponent(appComponent)
                .completeCourseModule(new CompleteCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the layout's root is returned without
        // being added to any parent.
        return LayoutInflater.from(this).inflate(R.layout.activity_complete_course, null, false);
    }

    @Override
    protected void initData() {
        // The loading state is shown before the request, so it is visible until the presenter
        // switches to a result, empty or error state.
        showLoadingLayout();
        tvTitle.setText(getString(R.string.finished_course));
        initRecyclerView();
        mPresenter.getStudyCenterCourseList(true);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    private void initRecyclerView() {
        // Vertical list with a divider whose height and color come from resources; both refresh
        // and load-more listeners are this activity, which passes them to the presenter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration itemDecoration = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading),getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the stored dialog with the one from the shared instance.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, but the shared instance is released even when
        // no dialog was shown.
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
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more and refresh both end the list's busy state the same way, with the same
        // argument.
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
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void launchActivity(Class launchActivityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(launchActivityClass);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, launchActivityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, launchActivityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, launchActivityClass), requestCode);
        } else {
            UiUtils.startActivity(launchActivityClass);
        }
    }

    @Override
    public void killMyself() {
        // Drops the dialog reference without dismissing it, then stops the presenter before the
        // activity finishes.
        if (loading != null) loading = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // The reload listener is set again on every call; a reload tap shows the loading state and
        // repeats the first-page request.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                showLoadingLayout();
                mPresenter.getStudyCenterCourseList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // When loadingLayout is null the error text is dropped; the other state methods use
        // loadingLayout without this check.
        if (loadingLayout != null){
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorText);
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
