/*
 * Shows the list of downloads that are still waiting, in a fragment. Dagger first injects the
 * presenter in setupFragmentComponent. initView inflates the layout, and initData sets up the
 * RecyclerView and asks the presenter for the list. The presenter then calls back through the
 * contract: setAdapter, showDataLayout or showNoDataLayout, and showLoading or hideLoading. The
 * generic state-layout callbacks, killMyself and setData do nothing here.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerWaitingComponent;
import com.belvirio.gkwx.di.module.WaitingModule;
import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;
import com.belvirio.gkwx.mvp.presenter.Download.WaitingPresenter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class WaitingFragment extends WEFragment<WaitingPresenter> implements WaitingContract.View {


    /**
     * The view-binding step fills these fields once the layout is inflated, so they are null
     * before that and after unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Holds the dialog from the latest showLoading call, so that hideLoading can dismiss it; each
     * showLoading replaces it.
     */
    private Dialog loading;

    public static WaitingFragment newInstance() {
        WaitingFragment fragment = new WaitingFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passes this fragment to the module as the contract's view, then injects mPresenter;
        // initData uses mPresenter, so this has to happen first.
        DaggerWaitingComponent
                .builder()
                .appComponent(appComponent)
                .waitingModule(new WaitingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Uses a null parent with attachToRoot false, so the root's layout params come from the
        // fragment container, not from a parent here.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_video_downloaded, null, false);
    }

    @Override
    protected void initData() {
        // The layout manager is configured before the list is requested, so the adapter that
        // setAdapter later attaches has something to lay out its rows.
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(mActivity));
        mPresenter.getDownloadList();
        LogUtils.debugInfo("WaitingFragment完成");
    }

    @Override
    public void showLoading(String meagge) {
        // Each call builds a fresh dialog through the shared LoadingDialog instance and overwrites
        // the previous reference.
        loading = LoadingDialog.getInstance().init(getActivity(),meagge,false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading; destroying the shared
        // instance makes the next showLoading start from scratch.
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
    public Activity getActivitys() {
        return mActivity;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDataLayout() {
        // The data and no-data layouts are always switched together, so exactly one of them is
        // visible.
        llData.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
    }

    @Override
    public void showNoDataLayout() {
        llData.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String MESSAGE) {
        // Throws on a null message before any toast is built.
        Preconditions.checkNotNull(MESSAGE);
        UiUtils.makeText(MESSAGE);
    }


    @Override
    public void launchActivity(Class cls, Bundle bundle, int REQUEST) {
        Preconditions.checkNotNull(cls);
        // Four cases: extras plus a positive request code give a result-returning launch, and
        // extras alone give a plain start. A code alone, e.g. bundle null with REQUEST 5, gives
        // startActivityForResult(new Intent, 5). With neither, the class is started directly; a
        // code of 0 or below counts as no result.
        if (bundle != null && REQUEST > 0) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (REQUEST > 0) {
            startActivityForResult(new Intent(mActivity, cls), REQUEST);
        } else {
            UiUtils.startActivity(cls);
        }
    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    @Override
    public void showEmptyLayout() {

    }


    @Override
    public void showErrorLayout(String str) {

    }

    @Override
    public void showNoNetworkLayout() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


}
