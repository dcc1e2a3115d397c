/*
 * Presenter for an order details screen that builds a list adapter in its constructor and hands it
 * straight to the view. The adapter shows two rows of the item_order_manage_two layout. onDestroy
 * releases the injected helpers.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private BaseAdapter<String> adapter;

    @Inject
    public OrderDetailsPresenter(OrderDetailsContract.Model model, OrderDetailsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Must run after mApplication is assigned, because the adapter is created with it, and
        // before setAdapter, which would otherwise receive null.
        initAdapter();
        mRootView.setAdapter(adapter);
    }
    private void initAdapter() {

        adapter = new BaseAdapter<String>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_order_manage_two;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
            }
        };

        // Each entry becomes one row, so this list yields two rows.
        List<String> list = new ArrayList<>();
        list.add("0");
        list.add("0");
        adapter.setDataList(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown has run, so the presenter drops its hold on these
        // helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
