/*
 * Shows a horizontal strip of categories above a two-column grid of albums. The presenter supplies
 * both adapters through setAdapter and drives loading, refresh and paging. Pull-to-refresh and
 * load-more are kept apart. Requesting a page disables the swipe gesture, and refreshing disables
 * load-more. Each is turned back on by the matching completion callback. A LoadingLayout overlay
 * shows loading, empty, error and no-network states, and its reload action reruns the refresh
 * path. Tapping an album passes its id and playback flags on to FMNewPlayActivity.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFMHomeEducationComponent;
import com.belvirio.gkwx.di.module.FMHomeEducationModule;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMHomeEducationPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 居家育儿列表
 */

public class FMHomeEducationActivity extends WEActivity<FMHomeEducationPresenter> implements FMHomeEducationContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.recy_types)
    RecyclerView recyTypes;
    @BindView(R.id.rv_lists)
    MyRecyclerView rvLists;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Dialog loading;
    @BindView(R.id.loading_data)
    LoadingLayout loadingData;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passing this activity into the module lets the injected presenter call back through the
        // contract's View methods.
        DaggerFMHomeEducationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fMHomeEducationModule(new FMHomeEducationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflating with no parent and attachToRoot false returns the layout root itself.
        return LayoutInflater.from(this).inflate(R.layout.activity_home_education, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.home_education));
        //实例化布局管理器
        LinearLayoutManager lManager = new LinearLayoutManager(mActivity);
        //横向
        lManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        //RecyclerView绑定布局管理器
        UiUtils.configRecycleView(recyTypes, lManager);
        // Albums use a two-column grid, while recyTypes scrolls as a single horizontal row.
        initRecyclerView();
        //刷新控件设置回调
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The overlay stays in its loading state until one of the show...Layout methods changes
        // it.
        mPresenter.getCatsData();
        showLoadingLayout();
    }

    private void initRecyclerView() {
        rvLists.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }

    /**
     * Registering this as the load-more listener on rvLists makes the album adapter call
     * onLoadMoreRequested when the list nears its end.
     */
    @Override
    public void setAdapter(BaseAdapter typeAdapter, FMHomeEducationPresenter.AlbumListAdapter mAlbumListsAdapter) {

        //绑定到RecyclerView上
        mAlbumListsAdapter.setOnLoadMoreListener(this, rvLists);
        rvLists.setAdapter(mAlbumListsAdapter);
        recyTypes.setAdapter(typeAdapter);

    }

    @Override
    public void loadMoreComplete() {
        // Works on the presenter's own adapter instance, so that adapter must exist before any
        // paging callback arrives.
        mPresenter.mAlbumListsAdapter.loadMoreComplete();
        //恢复下拉刷新
        mSwipeRefreshLayout.setEnabled(true);

    }

    @Override
    public void refreshComplete() {
        // Stopping the spinner and re-enabling load-more undoes what onRefresh disabled.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setNoMore(boolean isNoMore) {
        if (isNoMore) {
            // loadMoreEnd(false) keeps the end-of-list footer visible. A false isNoMore does
            // nothing here, so the swipe stays disabled until loadMoreComplete runs.
            mPresenter.mAlbumListsAdapter.loadMoreEnd(false);
            //恢复下拉刷新
            mSwipeRefreshLayout.setEnabled(true);

        }
    }

    @Override
    public void startPlayFm(FamilyCouseBean.DataBean album) {

        Bundle bundle = new Bundle();

        // Concatenation turns a numeric id such as 42 into "42". isOne is read before it is set to
        // true below, so the bundle carries its earlier value.
        bundle.putString("id", "" + album.getId());
        bundle.putBoolean("isOne", WEApplication.isOne);
        bundle.putBoolean("isFm", false);
        WEApplication.fmPlayBean.setNotify(false);
        // The launch and both flag updates happen only when isConnected() returns false. Notify on
        // fmPlayBean is cleared in every case. Code 0 sends the launch through launchActivity's
        // bundle-only branch.
        if (!isConnected()) {
            launchActivity(FMNewPlayActivity.class, bundle, 0);
            WEApplication.isFristFm = true;
            WEApplication.isOne = true;
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the dialog reference. hideLoading dismisses the current dialog and
        // then destroys the shared LoadingDialog instance.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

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
    public void launchActivity(Class activity, Bundle bundle, int code) {
        Preconditions.checkNotNull(activity);
        // The branch depends on which of bundle and code are given, and only a positive code
        // starts for a result. For example, startPlayFm passes a bundle with code 0, so it reaches
        // the second branch and UiUtils.startActivity(intent).
        if (bundle != null && code > 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, code);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (code > 0) {
            Intent intent = new Intent(this, activity);
            startActivityForResult(intent, code);
        } else {
            UiUtils.startActivity(activity);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(LoadingLayout.Loading);
        // The reload listener is set again each time loading is shown. A reload goes through
        // onRefresh, so load-more is disabled first.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //重新加载数据
                FMHomeEducationActivity.this.onRefresh();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showErrorLayout(String errorDescribe) {
        // The null check lets an error arrive after unbind has cleared the views without throwing.
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
            loadingLayout.setErrorText(errorDescribe);
        }
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
        // Both overlays are set to success together, and no other method here touches loadingData.
        loadingData.setStatus(LoadingLayout.Success);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.killMyself();
    }


    @Override
    public void onRefresh() {
        // Load-more is switched off so a page request cannot interleave with the reload.
        // refreshComplete turns it back on.
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        //下拉刷新禁用
        mSwipeRefreshLayout.setEnabled(false);
        // The swipe gesture stays disabled while a page loads. loadMoreComplete or setNoMore(true)
        // re-enables it.
        mPresenter.onLoadMore();
    }
}
