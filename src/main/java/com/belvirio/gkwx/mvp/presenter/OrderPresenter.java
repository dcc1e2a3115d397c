/*
 * Presenter for an order list screen that builds a multi-layout list in its constructor, wraps it
 * in an LRecyclerViewAdapter and gives that wrapper to the view. Seven fixed entries are shown,
 * and each row picks one of three layouts by its position. Tapping a row whose entry is "0" or "2"
 * opens OrderDetailsActivity. onDestroy releases the injected helpers.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.OrderContract;
import com.belvirio.gkwx.mvp.ui.activity.OrderDetailsActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The wrapper passed to the view; click handling is attached to it, not to the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private MroeBaseAdapter<String> adapter;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Runs before setAdapter because it creates mLRecyclerViewAdapter, and after the field
        // assignments because the inner adapter is built with mApplication.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }
    private void initAdapter() {

        adapter = new MroeBaseAdapter<String>(mApplication,3) {
            @Override
            public int[] getLayoutId() {
                // The index is the view type returned by getItemViewType: 0 uses
                // item_order_manage_one, 1 uses item_order_manage_two, and 2 uses
                // item_order_manage_three.
                int[] layoutID=new int[3];
                layoutID[0] = R.layout.item_order_manage_one;
                layoutID[1] = R.layout.item_order_manage_two;
                layoutID[2] = R.layout.item_order_manage_three;
                return layoutID;
            }

            @Override
            public int getItemViewType(int position) {
                // The type depends on position alone, not on the list entry: positions 0 and 4
                // give 0, positions 1, 2 and 5 give 1, and position 3 and any position from 6 up
                // give 2. This matches the seven entries below only while the list and this
                // mapping are kept in step.
                if (position==0){
                    return 0;
                }else if (position==1){
                    return 1;
                }else if (position==2){
                    return 1;
                }else if (position==3){
                    return 2;
                }else if (position==4){
                    return 0;
                }else if (position==5){
                    return 1;
                }else{
                    return 2;
                }
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
            }
        };

        List<String> list = new ArrayList<>();
        list.add("0");
        list.add("1");
        list.add("1");
        list.add("2");
        list.add("0");
        list.add("1");
        list.add("2");
        adapter.setDataList(list);
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The decision uses the entry at the clicked position: for example, position 3
                // holds "2" and falls to the last branch, while position 1 holds "1" and launches
                // nothing.
                if ("0".equals(list.get(position))){
                    mRootView.launchActivity(OrderDetailsActivity.class, null, 0);
                }else if ("1".equals(list.get(position))){

                }else {
                    mRootView.launchActivity(OrderDetailsActivity.class, null, 0);
                }
            }
        });

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
