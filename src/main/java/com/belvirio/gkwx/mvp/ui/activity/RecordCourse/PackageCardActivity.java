/*
 * Shows a pull-to-refresh, load-more list for one package card, identified by the id and title in
 * the launching bundle. The RecyclerView's refresh and load-more callbacks go to the injected
 * presenter. The presenter answers through the contract methods: it sets the adapter, ends refresh
 * or loading, marks no more data and switches the LoadingLayout status. The id must reach the
 * presenter before getPackageCardList runs, which initData ensures by its order.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerPackageCardComponent;
import com.belvirio.gkwx.di.module.PackageCardModule;
import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.PackageCardPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

public class PackageCardActivity extends WEActivity<PackageCardPresenter> implements PackageCardContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.m_recycler_view)
    LRecyclerView mRecyclerView;
    private Dialog loading;  //等待框

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module wrapping this activity,
        // and inject fills mPresenter before initData uses it.
        DaggerPackageCardComponent.builder()
                .appComponent(appComponent)
                .packageCardModule(new PackageCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_package_card, null, false);
    }

    @Override
    protected void initData() {
        // Without a bundle, no id is set on the presenter here and the title keeps its layout
        // text.
        if (bundle != null) {
            mPresenter.setId(bundle.getString("id"));
            tvTitle.setText(bundle.getString("title"));
        }
        // The loading status and list setup come before the request, so the presenter's adapter
        // and completion calls find the list ready.
        showLoadingLayout();
        initRecyclerView();
        mPresenter.getPackageCardList(true);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        killMyself();
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.t15)
                .setColorResource(R.color.c_f)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setRefreshProgressStyle(25);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99 ,android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99 ,android.R.color.white);
        // The three hints are the footer texts for loading, for no more data and for a network
        // failure, in that order.
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading), getString(R.string.show_all), getString(R.string.bad_net_try_again));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadMoreComplete() {
        // Both completion callbacks end with the same refreshComplete call on the list.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void refreshComplete() {
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void setNoMore(boolean noMore) {
        mRecyclerView.setNoMore(noMore);
    }

    @Override
    public void onLoadMore() {
        // There is no null check here, so mPresenter must be injected before the list can fire
        // these callbacks.
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void showLoading(String message) {
        // The dialog from the shared LoadingDialog is kept in loading so that hideLoading can
        // dismiss it.
        loading = LoadingDialog.getInstance().init(this, message, false);
        loading.show();
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // The shared instance is released even when no dialog was showing.
        LoadingDialog.destroyLoadingInstance();
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void launchActivity(@NonNull Class activityClass, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activityClass);
        // A bundle with a positive requestCode starts for a result with extras. A bundle alone
        // uses UiUtils. A positive requestCode alone starts for a result without extras. Otherwise
        // UiUtils starts the class. A requestCode of 0 or less never asks for a result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activityClass);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            startActivityForResult(new Intent(this, activityClass), requestCode);
        } else {
            UiUtils.startActivity(activityClass);
        }
    }

    @Override
    public void killMyself() {
        // Only finish() is called here; the dialog reference and the presenter are left as they
        // are.
        finish();
    }

    @Override
    public void showLoadingLayout() {
        loadingLayout.setStatus(4);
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
    public void showErrorLayout(String msg) {
        // Skipped when loadingLayout is null.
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
    }
}
