/*
 * Shows the growth-course screen: a sideways category strip above a two-column paged list inside a
 * swipe-to-refresh container, with a status overlay for the loading, empty, error and no-network
 * states. It is the view side of an MVP pair. Dagger injects the presenter, initData asks it for
 * categories, and the presenter hands back both adapters through setAdapter and later reports
 * progress through refreshComplete, loadMoreComplete and setNoMore. Pull-to-refresh and load-more
 * are kept from overlapping: each one disables the other when it starts, and its completion
 * callback turns it back on.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerGrowingUpComponent;
import com.belvirio.gkwx.di.module.GrowingUpModule;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingUpPresenter;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import io.vov.vitamio.utils.StringUtils;

/**
 * 成长课程
 */
public class GrowingUpFragment extends WEFragment<GrowingUpPresenter> implements GrowingUpContract.View, OnRefreshListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Dialog taken from the shared LoadingDialog; it stays null until showLoading first runs,
     * which is why hideLoading checks it.
     */
    private Dialog loading;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.recy_types)
    RecyclerView recyTypes;
    @BindView(R.id.rv_lists)
    MyRecyclerView rvLists; //整个页面的滚动列表

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    public static GrowingUpFragment newInstance() {
        return new GrowingUpFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter from the app-wide component and a module that wraps this view. This
        // must happen before initData, which calls mPresenter straight away.
        DaggerGrowingUpComponent
                .builder()
                .appComponent(appComponent)
                .growingUpModule(new GrowingUpModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // any container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gw_fm, null, false);
    }

    @Override
    protected void initData() {

        // The category strip scrolls horizontally; configRecycleView attaches this manager to
        // recyTypes.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyTypes, manager);

        initRecyclerView();

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The overlay switches to loading before the first request, so the empty list is never
        // shown while categories are fetched.
        showLoadingLayout();

        // Starts the data chain; the presenter is expected to answer through setAdapter and the
        // status-layout methods below.
        mPresenter.getCatsData();
    }

    private void initRecyclerView() {
        // Two columns: each row of the course list holds two items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rvLists.setLayoutManager(gridLayoutManager);
    }

    /**
     * 使用全局的统一Loading来处理状态
     *
     * @param message
     */
    @Override
    public void showLoading(String message) {
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        this.loading.show();
    }

    @Override
    public void hideLoading() {
        if (this.loading != null && this.loading.isShowing()) {
            this.loading.dismiss();
        }

        // The shared instance is destroyed even if the dialog was never shown, so the next
        // showLoading builds a fresh one.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdapter(BaseAdapter<FmCatsBean.DataBean> catsAdapter, GrowingUpPresenter.AlbumListAdapter albumListAdapter) {
        // Registering the listener against rvLists before attaching the adapter makes reaching the
        // list's end call onLoadMoreRequested.
        albumListAdapter.setOnLoadMoreListener(this, rvLists);
        rvLists.setAdapter(albumListAdapter);

        recyTypes.setAdapter(catsAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off while the page was
        // loading.
        mPresenter.mAlbumListsAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void refreshComplete() {
        // Re-enables load-more, which onRefresh turned off so a refresh and a paging request
        // cannot run together.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void startPlayFm(FmGrowCouseListBean.CoursesBean.DataBean dataBean) {
        // Nothing is built or launched unless all three checks pass.
        if (StringUtils.isNotEmpty(dataBean) && StringUtils.isNotEmpty(dataBean.getId()) && StringUtils.isNotEmpty(WEApplication.isOne)) {

            Bundle bundle = new Bundle();
            // Appending "" turns the id into a String whatever type getId returns.
            bundle.putString("id", dataBean.getId() + "");
            bundle.putBoolean("isOne", WEApplication.isOne);
            bundle.putBoolean("isFm", false);

            // The shared play bean's notify flag is cleared whether or not the screen is opened
            // below.
            WEApplication.fmPlayBean.setNotify(false);

            // The player is launched only when isConnected() returns false; otherwise the bundle
            // is dropped.
            if (!isConnected()) {
                // With a bundle and requestCode 0, launchActivity takes its plain-start branch, so
                // no result comes back.
                launchActivity(FMNewPlayActivity.class, bundle, 0);
                WEApplication.isFristFm = true;
                WEApplication.isOne = true;
            }
        }
    }

    @Override
    public void setNoMore(boolean noMore) {
        // A false value leaves the adapter unchanged; only true ends paging and frees
        // pull-to-refresh.
        if (noMore) {
            // Passing false to loadMoreEnd keeps the end-of-list footer visible instead of hiding
            // it.
            mPresenter.mAlbumListsAdapter.loadMoreEnd(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is made.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class cls, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(cls);

        // Example: a bundle with code 0 gives a plain start carrying extras; no bundle with code 5
        // gives startActivityForResult with no extras; zero or negative codes never ask for a
        // result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);

            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);

            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, cls);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(cls);
        }

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * 显示loading
     */
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);

        // The reload listener is set again on every call; a reload retries from the category
        // request, as the first load does.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();

                mPresenter.getCatsData();
            }
        });
    }

    /**
     * 显示空页面
     */
    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    /**
     * 显示错误页面
     *
     * @param errorText
     */
    @Override
    public void showErrorLayout(String errorText) {
        // This null check lets the method run after the bound views have been cleared by
        // unbinding.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);

            loadingLayout.setErrorText(errorText);
        }

    }

    /**
     * 显示无网络异常层
     */
    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(3);
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(0);
    }

    @Override
    public void onRefresh() {
        // Refresh reuses the same overlay and restarts the presenter's data flow.
        showLoadingLayout();

        // Load-more stays off until refreshComplete, so a scroll to the end during a refresh is
        // ignored.
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(false);

        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        // This listener path asks for the next page without touching the swipe state, unlike
        // onLoadMoreRequested.
        mPresenter.onLoadMore();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled until loadMoreComplete or setNoMore(true) turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mPresenter.onLoadMore();
    }
}
