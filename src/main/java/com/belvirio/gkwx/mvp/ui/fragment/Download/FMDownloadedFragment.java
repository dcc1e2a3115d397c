/*
 * Shows a status layout for downloaded items. initData sets the texts and images of loadingLayout
 * for its empty, error and no-network states, then switches it to the loading state. Dagger
 * injects the presenter through setupFragmentComponent. The fragment implements the contract's
 * view callbacks so the presenter can show dialogs, toasts, activity launches and these states,
 * and each show*Layout method passes one status code to loadingLayout.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerFMDownloadedComponent;
import com.belvirio.gkwx.di.module.FMDownloadedModule;
import com.belvirio.gkwx.mvp.contract.Download.FMDownloadedContract;
import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadedPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class FMDownloadedFragment extends WEFragment<FMDownloadedPresenter> implements FMDownloadedContract.View {

    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    /**
     * Holds only the most recent dialog from showLoading, and that is the one hideLoading
     * dismisses.
     */
    private Dialog loading;

    public static FMDownloadedFragment newInstance() {
        FMDownloadedFragment fragment = new FMDownloadedFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerFMDownloadedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fMDownloadedModule(new FMDownloadedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so this call does not apply the layout_ attributes of the
        // layout's root.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fm_downloaded, null, false);
    }

    @Override
    protected void initData() {
        loadingLayout.setLoadingPage(R.layout.layout_loading)
                .setEmptyText(getString(R.string.have_no_video))
                .setErrorText(getString(R.string.have_no_video))
                .setNoNetworkText(getString(R.string.no_connect_net))
                .setErrorImage(R.mipmap.empty)
                .setEmptyImage(R.mipmap.empty)
                .setNoNetworkImage(R.mipmap.no_network)
                .setReloadButtonText(getString(R.string.try_again))
                .setReloadButtonTextSize(13)
                .setReloadButtonTextColor(R.color.c_0);
        showLoadingLayout();//显示加载中的布局
    }

    @Override
    public void showLoading(String message) {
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
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before any toast is made.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(clazz);
        // There are four cases. With a bundle and requestCode > 0, a result is awaited. A bundle
        // alone is started through UiUtils. A positive code alone awaits a result without extras.
        // Otherwise the class is started plainly: for example, a null bundle and a requestCode of
        // 0 reach the last branch.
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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoadingLayout() {
        // Sets the reload listener again on every call, and the listener's body is empty, so a
        // reload tap has no effect here.
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //                当加载错误点击重新加载按钮时执行的方法
            }
        });
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    @Override
    public void showErrorLayout(String message) {
        // Only this state setter checks loadingLayout for null, so it can be called after the
        // views are unbound; the other setters need a bound layout.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            // Replaces the default error text from initData with the given message.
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
