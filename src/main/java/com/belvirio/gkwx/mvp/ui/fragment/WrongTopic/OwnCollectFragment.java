/*
 * Shows a paged list of collected wrong topics for one subject, with loading, empty, error and
 * no-network states, and leaves fetching and paging to OwnCollectPresenter. setData must run
 * before initData, because initData hands the subject fields to the presenter before the first
 * list request. If the data passed to setData is null, the subject fields stay empty strings. The
 * presenter drives the view back through the contract methods: it installs the adapter, ends each
 * load-more, flags when nothing more remains, and switches the LoadingLayout status.
 * Pull-to-refresh is off, so later pages come only through the load-more footer, which forwards to
 * the presenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerOwnCollectComponent;
import com.belvirio.gkwx.di.module.OwnCollectModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.OwnCollectPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class OwnCollectFragment extends WEFragment<OwnCollectPresenter> implements OwnCollectContract.View, OnLoadMoreListener {
    /**
     * Holds the dialog from the shared LoadingDialog so that hideLoading can dismiss the one
     * showLoading opened.
     */
    private Dialog loading;

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;

    /**
     * Set from the bundle in setData. Either field becomes null if the bundle lacks that key.
     */
    private String subject = "";
    private String subjectId = "";
    private String fragmentNum;
    private Bundle bundle;

    /**
     * Takes no arguments. The subject data arrives later through setData.
     */
    public static OwnCollectFragment newInstance() {
        OwnCollectFragment fragment = new OwnCollectFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter,
        // which initData uses right away.
        DaggerOwnCollectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .ownCollectModule(new OwnCollectModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // With no parent given, the root tag's layout params are not resolved against a container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_own_collect, null, false);
    }

    @Override
    protected void initData() {
        // Order matters: the presenter needs the subject and the layout manager (set in
        // initRecyclerView) before getWrongTopicList(true) sends the first request.
        mPresenter.setSubject(subject, subjectId);
        initRecyclerView();
        mPresenter.getWrongTopicList(true);
        mPresenter.isInit(true);
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: data must be a Bundle or null, and anything else throws
        // ClassCastException.
        bundle = (Bundle) data;
        if (bundle != null) {
            this.subject = bundle.getString("subject");
            this.subjectId = bundle.getString("subjectId");
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The presenter gets the same layout manager instance that the list uses.
        mPresenter.setmLinearLayoutManager(mLinearLayoutManager);
        DividerDecoration divider = new DividerDecoration.Builder(mActivity)
                .setHeight(R.dimen.t1)
                .setColorResource(R.color.c_ECECEC)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);//设置刷新样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);//设置加载更多样式
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        // With refresh disabled, only the load-more footer asks for further pages, through
        // onLoadMore below.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void loadMoreComplete() {
        // Ends the footer's loading state once a page has been handled, so the next scroll to the
        // end can trigger onLoadMore again.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean flag) {
        mRecyclerView.setNoMore(flag);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }


    @Override
    public Context getContexts() {
        return mActivity;
    }

    @Override
    public void setWrongNum(String fragmentNum) {
        this.fragmentNum = fragmentNum;
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the reference with a dialog from the shared LoadingDialog instance.
        // hideLoading then dismisses it and clears that instance.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Runs whether or not a dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here and never reaches UiUtils.makeText.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class className, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(className);
        // Four cases. A bundle plus a positive requestCode starts for a result with extras. A
        // bundle alone starts with extras. A positive requestCode alone starts for a result. With
        // neither, the class is started directly. A requestCode of 0 or less never asks for a
        // result.
        if (bundle != null && requestCode > 0) {
            Intent mIntent = new Intent(mActivity, className); //得到一个传给子类的Intent
            mIntent.putExtras(bundle); //并为这Intent设置bundle，即要这个Intent带数据
            this.startActivityForResult(mIntent, requestCode);//启动子类时，将intent传送过去
            return;
        }
        if (bundle != null) {
            Intent mIntent = new Intent(mActivity, className); //得到一个传给子类的Intent
            mIntent.putExtras(bundle); //并为这Intent设置bundle，即要这个Intent带数据
            UiUtils.startActivity(mIntent);  //启动子类时，将intent传送过去
            return;
        }
        if (requestCode > 0) {
            Intent mIntent = new Intent(mActivity, className);
            this.startActivityForResult(mIntent, requestCode);
            return;
        }
        UiUtils.startActivity(className);
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        // Reload repeats the first request with the same true argument that initData uses.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getWrongTopicList(true);
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String message) {
        // The null check lets a late failure arrive after the views were cleared without throwing.
        if (loadingLayout != null) {
            loadingLayout.setStatus(1);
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
