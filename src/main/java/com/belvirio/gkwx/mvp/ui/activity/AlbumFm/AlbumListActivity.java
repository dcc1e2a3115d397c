/*
 * Screen with a horizontal strip of categories above a two-column grid of course items, with
 * pull-to-refresh and load-more paging. The presenter builds both adapters and hands them back
 * through setAdapter. It also owns mAlbumListsAdapter, which this activity reaches into to switch
 * load-more on and off and to mark its end. Pull-to-refresh and load-more are kept apart: starting
 * one disables the other, and the presenter's callbacks refreshComplete, loadMoreComplete and
 * setNoMore turn it back on. Loading, empty, error and no-network views are shown through
 * LoadingLayout integer status codes.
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
import com.belvirio.gkwx.di.component.DaggerAlbumListComponent;
import com.belvirio.gkwx.di.module.AlbumListModule;
import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.AlbumListPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 这是成长课程的整个页面，包括分类列表和对应分类下的fm列表
 */
public class AlbumListActivity extends WEActivity<AlbumListPresenter> implements AlbumListContract.View, OnRefreshListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View given to AlbumListModule, then
        // injects it; injection is how mPresenter gets set.
        DaggerAlbumListComponent
                .builder()
                .appComponent(appComponent)
                .albumListModule(new AlbumListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_album_list, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getString(R.string.growing_course));
        // The category strip scrolls sideways, while the course list below gets its own grid
        // manager in initRecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyTypes,manager);
        initRecyclerView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts the first load through the presenter; neither list has an adapter until
        // setAdapter is called back.
        mPresenter.getCatsData();
    }

    private void initRecyclerView() {
        // Two course items per row.
        GridLayoutManager manager = new GridLayoutManager(mActivity,2);
        rvLists.setLayoutManager(manager);
    }

    @Override
    public void showLoading(String message) {

        // Kept in a field so hideLoading can dismiss the same dialog later.
        loading = LoadingDialog.getInstance().init(AlbumListActivity.this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs unconditionally, so the shared instance is destroyed even when loading is null or
        // already dismissed.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }



    @Override
    public void setAdapter(BaseAdapter typesAdapter, AlbumListPresenter.AlbumListAdapter listAdapter) {

        // Registers this activity as listAdapter's load-more listener on rvLists, so reaching the
        // end of the grid calls onLoadMoreRequested.
        listAdapter.setOnLoadMoreListener(this,rvLists);

        rvLists.setAdapter(listAdapter);
        recyTypes.setAdapter(typesAdapter);

    }

    /**
     * 加载更多结束
     */
    @Override
    public void loadMoreComplete() {
        // Reads the presenter's adapter field directly, so this may only be called after the
        // presenter has created that adapter.
        mPresenter.mAlbumListsAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setEnabled(true);    //重新开启刷新功能
    }

    @Override
    public void refreshComplete() {
        mSwipeRefreshLayout.setRefreshing(false);   //下拉功能刷新完毕
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(true);   //刷新结束同时自动加载数据功能开启
    }

    /**
     * 没有更多数据时结束加载更多
      */
    @Override
    public void setNoMore(Boolean flag) {

        // A false flag changes nothing here, so swipe refresh stays disabled from
        // onLoadMoreRequested until loadMoreComplete runs. A null Boolean would throw on unboxing.
        if (flag) {
            //完全加载完毕，隐藏加载更多
            mPresenter.mAlbumListsAdapter.loadMoreEnd(false);
            mSwipeRefreshLayout.setEnabled(true);    //重新开启刷新功能
        }

    }

    @Override
    public void startPlayFm(FmGrowCouseListBean.CoursesBean.DataBean dataBean) {

        // The id is sent as a string, for example id 42 becomes "42". The bundle also carries the
        // current global isOne value and isFm set to false.
        Bundle bundle = new Bundle();
        bundle.putString("id",""+dataBean.getId());
        bundle.putBoolean("isOne",WEApplication.isOne);
        bundle.putBoolean("isFm",false);
        // This shared WEApplication state changes before the connection check, so it happens
        // whether or not the player page opens.
        WEApplication.fmPlayBean.setNotify(false);
        // The player page is launched only when isConnected() returns false; when it returns true
        // the method ends after the flag update above.
        if (!isConnected()) {
            //未连接时打开播放页
            launchActivity(FMNewPlayActivity.class, bundle, 0);
            WEApplication.isFristFm = true;
            WEApplication.isOne = true;

        }
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        // Chooses one of four start paths. A bundle with a positive requestCode starts for result
        // with extras. A bundle alone starts through UiUtils. A positive requestCode alone starts
        // for result without extras. Otherwise UiUtils starts by class. A requestCode of 0 or
        // below never requests a result.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, clazz), requestCode);
        } else {
            UiUtils.startActivity(clazz);

        }
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showLoadingLayout() {

        // The status codes belong to LoadingLayout; each show-layout method here passes a
        // different one.
        loadingLayout.setStatus(4);

        // Installs a reload listener whose onReload takes no action.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });

    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorText) {
        // Unlike the other status methods, this one tolerates loadingLayout being null, as it is
        // after the view binding's unbind.
        if (loadingLayout != null) {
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        killMyself();
    }




    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Load-more stays disabled until the presenter calls refreshComplete.
        mPresenter.onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {

        // Entry point from the OnLoadMoreListener interface; unlike onLoadMoreRequested, it leaves
        // swipe refresh enabled.
        mPresenter.onLoadMore();

    }


    /**
     * adapter 的加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeRefreshLayout.setEnabled(false);   //加载更多时禁止下拉刷新
        // Both load-more entry points end in the same presenter call.
        mPresenter.onLoadMore();

    }
}
