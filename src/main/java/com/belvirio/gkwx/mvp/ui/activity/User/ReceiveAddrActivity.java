/*
 * Shows the user's receiving-address list in a pull-to-refresh, load-more list whose data and
 * adapters come from the injected presenter. The presenter hands the adapters back through
 * setAdpter, and the list's pull and scroll callbacks are forwarded to the presenter's onRefresh
 * and onLoadMore. A full-page LoadingLayout switches between loading, empty, error, no-network and
 * success states as the presenter reports them. Every onResume asks the presenter for a fresh
 * first load, so returning from another screen reloads the list. Page start, end, resume and pause
 * are reported to the analytics agent under pageName.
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
import com.belvirio.gkwx.di.component.DaggerReceiveAddrComponent;
import com.belvirio.gkwx.di.module.ReceiveAddrModule;
import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;
import com.belvirio.gkwx.mvp.presenter.User.ReceiveAddrPresenter;
import com.belvirio.gkwx.mvp.ui.adapter.sync.ReceiveAddrListAdapter;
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

public class ReceiveAddrActivity extends WEActivity<ReceiveAddrPresenter>
        implements ReceiveAddrContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_rigth_1)
    TextView tv_manage;

    private Dialog loading;
    /**
     * Name reported to the analytics agent on page start and end; onResume and onPause must use
     * the same value so the page's start and end events match.
     */
    public String pageName = "收获地址页";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this activity as the
        // view, then injects mPresenter, which onResume and the list callbacks use.
        DaggerReceiveAddrComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .receiveAddrModule(new ReceiveAddrModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_receive_addr, null, false);
    }


    @Override
    protected void initData() {

        tvTitle.setText(getString(R.string.address));
        // The loading state is shown before any data arrives; the presenter later switches it to
        // success, empty or error.
        showLoadingLayout();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is reloaded after returning from
        // another screen.
        mPresenter.getCourseCollection(true);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    private void initRecyclerView() {
        // Makes the right-hand title button visible for this screen.
        tv_manage.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_e9)
                .build();
        mRecyclerView.addItemDecoration(divider);
        // Progress style, arrow and colours for the pull header and load-more footer; the three
        // footer hints cover loading, all-loaded and network-failure states.
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading),
                getString(R.string.show_all),
                getString(R.string.bad_net_try_again));
        // Both listeners are this activity, which forwards them to the presenter.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }


    @OnClick({R.id.iv_back})
    public void onClick() {
        killMyself();
    }

    @Override
    public void showLoading(String title) {

        // Each call builds a dialog from the shared LoadingDialog instance with the given title;
        // the false flag is passed through unchanged.
        loading = LoadingDialog.getInstance().init(this, title, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is destroyed even when no dialog was showing, so the next
        // showLoading starts from a fresh instance.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdpter(ReceiveAddrListAdapter mAdapter, LRecyclerViewAdapter lRecyclerAdapter) {
        // Only the wrapping LRecyclerViewAdapter is attached; the inner adapter is held by the
        // presenter and reached through the wrapper.
        mRecyclerView.setAdapter(lRecyclerAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Ending a load-more and ending a refresh both go through refreshComplete with the same
        // argument, so the list resets its header and footer state the same way in both cases.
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
    public void onRefresh() {
        mPresenter.onRefresh();
    }


    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void launchActivity(Class clz, Bundle bundle, int requestType) {
        Preconditions.checkNotNull(clz);
        // Picks one of four launches: extras plus a positive request code start for a result;
        // extras alone use a plain start; a positive code alone starts for a result without
        // extras; otherwise the class is started directly.
        if (bundle != null && requestType > 0) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestType);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestType > 0) {
            startActivityForResult(new Intent(this, clz), requestType);
        } else {
            UiUtils.startActivity(clz);
        }
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {

        if (loading != null) {
            // Drops the dialog reference; the presenter is then torn down before the activity
            // finishes.
            loading = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        finish();
    }

    //显示加载框
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // A reload tapped on the error or no-network page shows the loading state again and
        // repeats the same first load that onResume uses.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getCourseCollection(true);
            }
        });
    }
    //显示无数据
    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    //显示访问错误
    @Override
    public void showErrorLayout(String e) {
        //访问网络错误
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(e);
        }
    }

    //显示无网络
    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    //显示成功界面
    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

}
