/*
 * Displays an order's details as a vertical list whose adapter OrderDetailsPresenter supplies
 * through setAdapter. setupActivityComponent builds the Dagger component that injects the
 * presenter. initData then moves the LoadingLayout to loading and straight on to success, sets the
 * title and attaches a linear layout manager. The other contract methods map presenter states to
 * LoadingLayout status codes 0 to 4, show or dismiss a modal loading dialog, and start other
 * screens when the presenter asks.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerOrderDetailsComponent;
import com.belvirio.gkwx.di.module.OrderDetailsModule;
import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;
import com.belvirio.gkwx.mvp.presenter.OrderDetailsPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class OrderDetailsActivity extends WEActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    private Dialog loading;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as the contract view, so the presenter built through
        // it calls back into the methods below.
        DaggerOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailsModule(new OrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_order_details, null, false);
    }

    @Override
    protected void initData() {
        // Loading is set and at once replaced by success, so the list area is visible without
        // waiting for data. The loading step still registers the reload listener.
        showLoadingLayout();
        showSuccessLayout();
        tvTitle.setText(getString(R.string.order_detail));
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A RecyclerView lays out no items without a layout manager. This one stacks rows
        // vertically in a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // Whatever adapter the presenter passes replaces any earlier one.
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    @Override
    public void showLoading(String message) {
        // Each call overwrites the stored dialog with the one the LoadingDialog singleton returns,
        // so hideLoading acts only on the latest.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing())
            loading.dismiss();
        // The shared instance is cleared even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    /**
     * 没有数据显示该布局
     */
    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(1);
    }

    /**
     * 数据异常显示该布局
     */
    @Override
    public void showErrorLayout(String message) {
        // Unlike the other state methods, this one checks for a null loadingLayout before use, for
        // example after unbind has cleared the field.
        if (loadingLayout != null) {
            loadingLayout.setStatus(2);
            loadingLayout.setErrorText(message);
        }
    }

    /**
     * 加载显示方法
     */
    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {

            }
        });
    }

    /**
     * 无网络显示该布局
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
    public void launchActivity(@NonNull Class targetClass, @Nullable Bundle bundle, int requestCode) {
        com.jess.arms.utils.Preconditions.checkNotNull(targetClass);
        // The branch depends on two inputs. A bundle with a positive request code starts the
        // screen for a result with extras. A bundle alone starts it through UiUtils. A positive
        // code alone awaits a result without extras. Neither starts the class directly. For
        // example, a null bundle and requestCode 0 reach UiUtils.startActivity(targetClass).
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, targetClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, targetClass), requestCode);
        } else {
            UiUtils.startActivity(targetClass);
        }
    }

    @Override
    public void killMyself() {
        if (loading != null)
            loading = null;
        // Closing the activity ends the screen. The dialog reference is dropped just before.
        finish();
    }

}
