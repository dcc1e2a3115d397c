/*
 * Lists the devices this account has used. Injection builds the presenter, and setAdapter stores
 * the presenter's adapter, which initData attaches to the list. initData then shows the loading
 * state and asks the presenter for usedDevices. The presenter reports back through the success,
 * empty, no-network or error layout methods. The loading layout's reload listener repeats the same
 * request.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerEquipmentComponent;
import com.belvirio.gkwx.di.module.EquipmentModule;
import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.belvirio.gkwx.mvp.presenter.EquipmentPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

/**
 * 我的设备 (Settings): the devices this account has logged in on, from user/usedDevices.
 */
public class EquipmentActivity extends WEActivity<EquipmentPresenter> implements EquipmentContract.View {
    /**
     * These fields are filled by view binding after inflation, and initData relies on them being
     * set.
     */
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The presenter hands its adapter over while it is injected, before the views exist.
     */
    private BaseAdapter adapter;
    private Dialog loading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injecting here creates the presenter, which is how setAdapter gets called before
        // initData.
        DaggerEquipmentComponent
                .builder()
                .appComponent(appComponent)
                .equipmentModule(new EquipmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // The layout is inflated without a parent and returned as the content view for binding.
        return LayoutInflater.from(this).inflate(R.layout.activity_equipment, null, false);
    }

    @Override
    protected void initData() {
        tvTitle.setText("我的设备");
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
        // The list uses whatever setAdapter stored; if setAdapter was never called, the list has
        // no adapter.
        recyclerView.setAdapter(adapter);
        // The loading state and reload listener are set up before the request, so any result or
        // failure replaces them.
        showLoadingLayout();
        mPresenter.usedDevices();
    }

    /**
     * Only the back button is wired here, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        killMyself();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void showLoadingLayout() {
        // Every call registers a new reload listener, replacing the previous one.
        loadingLayout.setStatus(LoadingLayout.Loading);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload shows the loading status again and repeats the same device request.
                loadingLayout.setStatus(LoadingLayout.Loading);
                mPresenter.usedDevices();
            }
        });
    }

    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);
    }

    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    @Override
    public void showErrorLayout(String message) {
        // The text is set before the status, so the error view shows the current message.
        loadingLayout.setErrorText(message);
        loadingLayout.setStatus(LoadingLayout.Error);
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {
        // Each call replaces the field with a dialog from the shared LoadingDialog singleton.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The singleton is destroyed on every hide, so the next showLoading starts from a fresh
        // instance.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle extras, int requestCode) {
        Preconditions.checkNotNull(clazz);
        Intent intent = new Intent(this, clazz);
        // Extras are copied onto the intent only when a bundle is given.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
