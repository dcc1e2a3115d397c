/*
 * Shows an order list in an LRecyclerView and implements the view side of OrderContract for the
 * injected OrderPresenter, which can supply the list's adapter through setAdapter.
 * setupFragmentComponent builds the Dagger component and passes this fragment to OrderModule.
 * OrderFragment_ViewBinding fills the two BindView fields from the inflated fragment_order layout.
 * initData sets the status layout and then configures the list; pull-to-refresh is off and no
 * refresh or load-more listener is attached.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.di.component.DaggerOrderComponent;
import com.belvirio.gkwx.di.module.OrderModule;
import com.belvirio.gkwx.mvp.contract.OrderContract;
import com.belvirio.gkwx.mvp.presenter.OrderPresenter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

public class OrderFragment extends WEFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    private Dialog loading;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated without a parent; the returned view becomes the fragment's root.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order, null, false);
    }

    @Override
    protected void initData() {

        // Status 4 is set and at once replaced by status 0, so the list area shows immediately
        // instead of waiting for data.
        showLoadingLayout();
        showSuccessLayout();

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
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
        // Unlike RemainingCourseSoubjectFragment, this list gets neither a refresh nor a load-more
        // listener.
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(String info) {
        // Each call replaces the stored dialog with one from the LoadingDialog singleton;
        // hideLoading dismisses only the one stored last.
        loading = LoadingDialog.getInstance().init(getActivity()
                , info, false);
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
    public void setData(Object data) {

    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }


    @Override
    public void showMessage(String message) {
        // A null message fails here and never reaches UiUtils.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Class clazz, Bundle bundle, int type) {
        Preconditions.checkNotNull(clazz);
        // type doubles as the request code, and any positive value starts the activity for a
        // result returned to this fragment. For example, a bundle with type 3 calls
        // startActivityForResult(intent, 3); a null bundle with type 0 calls
        // UiUtils.startActivity(clazz); a negative type acts like 0.
        if (bundle != null && type > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, type);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (type > 0) {
            startActivityForResult(new Intent(mActivity, clazz), type);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoadingLayout() {
        // The reload listener is empty, so a reload tap here starts no request.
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
    public void showErrorLayout(String errorText) {
        // Ignored while loadingLayout is not bound.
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

}
