/*
 * Shows a list of one-to-one courses that supports pull-to-refresh and load-more, next to an image
 * taken from an AdBean, and relies on an injected LiveCourseOneToOnePresenter. initData puts up
 * the loading layout, sets up the list and requests the first page. The list's refresh and
 * load-more gestures and the loading layout's reload action all go to the presenter. Through the
 * contract methods the presenter can attach the adapter, end a refresh, mark the end of the data
 * and toggle a no-data panel. It can also supply the AdBean, whose link is kept in url so that a
 * tap on the image opens it in WebActivity.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Live;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerLiveCourseOneToOneComponent;
import com.belvirio.gkwx.di.module.LiveCourseOneToOneModule;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneListBean;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOnePresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

/**
 * Acts as the contract view and as both list listeners; initRecyclerView registers this same
 * instance on mRecyclerView.
 */
public class LiveCourseOneToOneFragment extends WEFragment<LiveCourseOneToOnePresenter> implements LiveCourseOneToOneContract.View ,OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    /**
     * Panel that showNoDataLayout shows in place of mRecyclerView when there is no data.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Shows the AdBean image and is the only view routed to onClick.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    private Dialog loading;
    /**
     * Link from the last setData(AdBean); it starts empty, so taps on ivIcon do nothing until a
     * link arrives.
     */
    private String url = "";

    public static LiveCourseOneToOneFragment newInstance() {
        return new LiveCourseOneToOneFragment();
    }

    /**
     * Injection fills mPresenter, whose mImageLoader setData(AdBean) reads, so it must run before
     * initData or any contract callback.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveCourseOneToOneComponent
            .builder()
            .appComponent(appComponent)
            .liveCourseOneToOneModule(new LiveCourseOneToOneModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_course_one_to_one, null, false);

    }

    @Override
    protected void initData() {
        // The loading state and the list listeners are set before the first request, so the
        // presenter's first report reaches a configured view.
        showLoadingLayout();
        initRecyclerView();
        mPresenter.getLiveCourseOneToOneList(true);
    }

    private void initRecyclerView() {
        //线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //添加分割线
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

    @OnClick({R.id.iv_icon})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_icon:
                // TextUtils.isEmpty is true for both null and the empty string, so a missing link
                // leaves the tap ignored.
                if (TextUtils.isEmpty(url)) return;
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                // A non-null bundle with requestCode 0 takes launchActivity's second branch, which
                // starts WebActivity with the "url" extra without waiting for a result.
                launchActivity(WebActivity.class, bundle, 0);
                break;
        }

    }

    @Override
    public void setData(LiveCourseOneToOneListBean.AdBean ad) {
        // ad must not be null, since both its image and its link are read. The image is loaded
        // into ivIcon through the presenter's image loader, with R.mipmap.nordeza as the
        // placeholder.
        mPresenter.mImageLoader.loadImage(mActivity, GlideImageConfig
            .builder()
            .url(ad.getImg())
            .type(1)
            .placeholder(R.mipmap.nordeza)
                .imagerView(ivIcon)
                .build());
        // Replaces any earlier link, so the next tap on ivIcon opens this one.
        url = ad.getLink();
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadMoreComplete() {
        // Load-more and refresh both finish through the same refreshComplete(10) call.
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
    public void killMyself() {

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
    public void showNoDataLayout(boolean hasData) {
        // After this call exactly one of the no-data panel and the list is visible: true shows the
        // list, false shows the panel.
        if (hasData) {

            llNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading(String title) {

        // Each call builds a new dialog with the given title and overwrites the field, so
        // hideLoading only sees the latest one.
        loading = LoadingDialog.getInstance().init(getActivity(), title, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before UiUtils.makeText is reached.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class cls, Bundle bundle, int requestCode) {
        // A null cls is rejected first. Then the branch depends on the bundle and the request
        // code: bundle plus requestCode 2 goes to startActivityForResult, bundle plus 0 starts
        // plainly with extras, no bundle plus 2 starts for a result, and no bundle plus 0 starts
        // by class.
        Preconditions.checkNotNull(cls);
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
    public void showLoadingLayout() {
        // Besides setting the loading status, registers a reload action that repeats initData's
        // request, getLiveCourseOneToOneList(true).
        loadingLayout.setStatus(4);
        //设置加载失败事件
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getLiveCourseOneToOneList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        // Unlike the panel that showNoDataLayout toggles, the empty state here is a loadingLayout
        // status, 1.
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String errorStr) {
        // Skipped once unbind has cleared loadingLayout; otherwise status 2 is set together with
        // the caller's text.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(errorStr);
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
