/*
 * Shows a family-education screen: a horizontal strip of category types above a two-column grid of
 * albums, with pull-to-refresh, paged loading, and a way to open the FM player for an item. The
 * presenter is injected at setup and asked for category data when the fragment initialises its
 * data. It hands both adapters back through setAdapter, then drives the list through
 * loadMoreComplete, refreshComplete, setNoMore and the layout-status callbacks. Refresh and
 * load-more lock each other out: starting one switches the other off until its completion callback
 * turns it back on.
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
import com.belvirio.gkwx.di.component.DaggerGrowingFamilyComponent;
import com.belvirio.gkwx.di.module.GrowingFamilyModule;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFamilyPresenter;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import io.vov.vitamio.utils.StringUtils;

/**
 * 功能：成长相伴-家庭教育列表
 */

public class GrowingFamilyFragment extends WEFragment<GrowingFamilyPresenter> implements GrowingFamilyContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Bound by GrowingFamilyFragment_ViewBinding and set back to null by its unbind, so a callback
     * that arrives after unbinding can find these fields empty.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recy_types)
    RecyclerView recyTypes;
    @BindView(R.id.rv_lists)
    MyRecyclerView rvLists;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_data)
    LoadingLayout loadingData;

    public static GrowingFamilyFragment newInstance() {
        return new GrowingFamilyFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph with this fragment handed to the module as the view, then
        // fills mPresenter, which initData and every list callback below use.
        DaggerGrowingFamilyComponent
                .builder()
                .appComponent(appComponent)
                .growingFamilyModule(new GrowingFamilyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with no parent view, so the layout root's params are not resolved against a
        // container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_education, null, false);
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
        UiUtils.configRecycleView(recyTypes, layoutManager);
        initRecyclerView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Puts the page into its loading state and registers the reload handler, then asks the
        // presenter for category data.
        showLoadingLayout();
        mPresenter.getCatsData();
    }

    private void initRecyclerView() {
        // Two columns fill left then right, so six albums take three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        rvLists.setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(BaseAdapter typeAdapter, GrowingFamilyPresenter.AlbumListAdapter albumListAdapter) {
        // Registers this fragment as the album adapter's load-more listener for rvLists, so
        // onLoadMoreRequested fires when the user reaches the end of the grid.
        albumListAdapter.setOnLoadMoreListener(this, rvLists);
        rvLists.setAdapter(albumListAdapter);
        recyTypes.setAdapter(typeAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Ends a page load and re-enables pull-to-refresh, which onLoadMoreRequested switched off.
        mPresenter.mAlbumListsAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void refreshComplete() {
        // Stops the refresh spinner and lets paging resume, undoing the block set in onRefresh.
        mSwipeRefreshLayout.setRefreshing(false);
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setNoMore(boolean aBoolean) {
        // Only true acts; false leaves the load-more state as it is. loadMoreEnd(false) keeps the
        // end-of-list footer shown rather than removing it, and refresh is unlocked as in
        // loadMoreComplete.
        if (aBoolean) {
            mPresenter.mAlbumListsAdapter.loadMoreEnd(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void startPlayFm(FamilyCouseBean.DataBean dataBean) {
        if (StringUtils.isNotEmpty(dataBean) && StringUtils.isNotEmpty(dataBean.getId()) && StringUtils.isNotEmpty(WEApplication.isOne)) {
            Bundle bundle = new Bundle();
            // getId() + "" turns the id into its string form for the extra.
            bundle.putString("id", dataBean.getId() + "");
            bundle.putBoolean("isOne", WEApplication.isOne);
            bundle.putBoolean("isFm", false);
            WEApplication.fmPlayBean.setNotify(false);
            if (!isConnected()) {
                // A non-null bundle with requestCode 0 takes launchActivity's plain-start branch,
                // so no result comes back to this fragment.
                launchActivity(FMNewPlayActivity.class, bundle, 0);
                // The flags change after the launch, so the started activity reads isOne from the
                // bundle filled above, not from these new values.
                WEApplication.isFristFm = true;
                WEApplication.isOne = true;
            }
        }
    }

    //加载框
    private Dialog loading;

    @Override
    public void showLoading(String message) {
        // Each call takes a newly initialised dialog from the singleton; hideLoading destroys that
        // instance, so the next call builds another.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Covers hideLoading arriving before any showLoading, or after the dialog was already
        // closed.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public WEApplication getApplications() {
        return (WEApplication) mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // Picks one of four starts: bundle plus a requestCode above 0 gives a result-returning
        // start with extras, bundle alone a plain start with extras, requestCode alone a result
        // start without extras, neither a plain start by class. A requestCode of 0 or less never
        // asks for a result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(mActivity, clazz), requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }

    }

    @Override
    public void showLoadingLayout() {
        // Each call re-registers the reload listener, and a reload calls this method again before
        // re-requesting categories, so retries can repeat any number of times.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showLoadingLayout();
                mPresenter.getCatsData();
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String msg) {
        // The null check covers an error reported after the views were unbound.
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
        // Success also applies status 0 to the second loading layout, so both end in the same
        // state.
        loadingData.setStatus(0);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while the list reloads, so no page request starts during a
        // refresh; refreshComplete turns it back on.
        mPresenter.mAlbumListsAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is locked while a page loads; loadMoreComplete or setNoMore(true) unlock
        // it.
        mSwipeRefreshLayout.setEnabled(false);
        mPresenter.onLoadMore();
    }
}
