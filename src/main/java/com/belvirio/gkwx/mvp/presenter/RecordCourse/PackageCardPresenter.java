/*
 * Drives a paged list of package card courses. The constructor builds a list adapter and gives it
 * to the view. Refresh and load-more calls from the view lead to getPackageCardList, which asks
 * the model for one page and fills the adapter on the main thread. currentPage and totalPage hold
 * the paging state: a 200 response with items sets both from the server's values, and failed
 * load-more requests roll currentPage back. Tapping a row opens course details for that row's id.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;
import com.belvirio.gkwx.mvp.model.entity.PackageCardBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

//套餐卡列表
@ActivityScope
public class PackageCardPresenter extends BasePresenter<PackageCardContract.Model, PackageCardContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private BaseAdapter<PackageCardBean.DataBean> adapter;
    /**
     * Holds the last page number the server reported. It stays 0 until a page with items arrives,
     * so onLoadMore called before then tells the view there is no more data.
     */
    private int totalPage;
    private int currentPage = 1;
    private String id;

    @Inject
    public PackageCardPresenter(PackageCardContract.Model model,
                         PackageCardContract.View rootView,
                         RxErrorHandler handler,
                         Application application,
                         ImageLoader mImageLoader,
                         AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // initAdapter must run first because it creates mLRecyclerViewAdapter, which is handed to
        // the view on the next line.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    public void setId(String id){
        // Must be set before the first getPackageCardList call, since every page request sends
        // this id to the model.
        this.id = id;
    }

    /**
     * 初始化 课程列表适配器 及 点击事件
     */
    private void initAdapter(){

        adapter = new BaseAdapter<PackageCardBean.DataBean>(mApplication) {

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {

                PackageCardBean.DataBean item = adapter.getDataList().get(position);
                // Rows are recycled, so each bind sets every view again; the else branch below
                // hides a struck-through old price left over from an earlier item.
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(item.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());

                holder.setText(R.id.item_title, item.getName());
                //隐藏听课人数
                holder.getTextView(R.id.item_num).setVisibility(View.INVISIBLE);
                //单课购买开关
                if (Api.singleCourseBuyDisabled == 1) holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                // Both prices are strings parsed with Double.valueOf just below, so a non-numeric
                // or null price throws while this row is bound. For example, old 99.00 and marked
                // 59.00 shows a struck-through ￥99.00 next to ￥59.00.
                holder.setText(R.id.item_price, "￥"+item.getMarked_price());
                //原价大于售价才显示原价
                if(Double.valueOf(item.getOld_price()) > Double.valueOf(item.getMarked_price())){
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.VISIBLE);
                    //单课购买开关
                    if (Api.singleCourseBuyDisabled == 1) holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                    holder.setText(R.id.item_oldprice, "￥"+item.getOld_price());
                    holder.getTextView(R.id.item_oldprice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_course;
            }

        };

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bundle carries only the tapped item's id, under the key courseId, and 0 is
                // passed to launchActivity with the activity class.
                PackageCardBean.DataBean item = adapter.getDataList().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("courseId", item.getId());
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });

    }

    /**
     * 下拉刷新
     */
    public void onRefresh(){
        // When isConnected() returns true, the refresh indicator is stopped and the method returns
        // without loading. Otherwise the list is emptied, paging goes back to page 1 and the first
        // page is requested.
        if(isConnected()){
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getPackageCardList(true);
    }

    /**
     * 上拉加载
     */
    public void onLoadMore(){
        // Uses the same isConnected() check as onRefresh: when it returns true, the view gets
        // setNoMore(false) and no page is requested.
        if(isConnected()){
            mRootView.setNoMore(false);
            return;
        }

        // Asks for the next page only while the server reported more pages. With currentPage 2 and
        // totalPage 3 this requests page 3; at page 3 of 3 it tells the view there is nothing
        // more.
        if (currentPage < totalPage) {
            currentPage++;
            getPackageCardList(false);
        }else {
            mRootView.setNoMore(true);
        }
    }

    //获取套餐卡列表数据
    public void getPackageCardList(boolean isRefresh){

        // The page number is sent to the model as a string, so currentPage must already hold the
        // wanted page: onLoadMore raises it and onRefresh resets it to 1 before calling here.
        addSubscrebe(mModel.getPackageCardList(id, currentPage+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    // In RxJava 1 the subscribeOn nearest the source decides where the request
                    // runs, so the network call stays on the io scheduler. The later main-thread
                    // subscribeOn only decides where this doOnSubscribe action runs.
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<PackageCardBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PackageCardBean> data) {
                        // A response can arrive after the view is detached, and a null mRootView
                        // ends handling here.
                        if (mRootView == null)
                            return;
                        // responseCode(data) decides the branch: 200 fills the list, 300 goes
                        // through onError, 400 ends the request as empty, and any other code
                        // changes nothing.
                        switch (responseCode(data)) {
                            //服务器返回正常
                            case 200:
                                PackageCardBean pcb = data.getData();

                                // A refresh replaces the list instead of adding to it, so the
                                // adapter is emptied before this page's items are added.
                                if(isRefresh)
                                    adapter.clear();

                                if (pcb != null && pcb.getData() != null && pcb.getData().size() > 0) {
                                    //显示正常提示界面
                                    mRootView.showSuccessLayout();
                                    //更新UI
                                    adapter.addAll(pcb.getData());
                                    // Within a 200 response the paging state changes only when items
                                    // arrive. An empty page leaves totalPage and currentPage as they were.
                                    totalPage = pcb.getLast_page();
                                    currentPage = pcb.getCurrent_page();
                                } else {
                                    //显示空布局
                                    mRootView.showEmptyLayout();
                                }

                                // The refresh and load-more indicators are completed here on a 200
                                // response, and in the 400 and error paths otherwise.
                                if(isRefresh) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                }else
                                    mRootView.loadMoreComplete();

                                break;
                            //服务器返回异常
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // Calling onError here reuses its handling: a load-more request
                                // has its page rolled back and its indicator completed, and then
                                // exceptionCode checks the message.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                if(isRefresh)
                                    mRootView.refreshComplete();
                                else {
                                    mRootView.loadMoreComplete();
                                    // Undoes the increment made in onLoadMore, so currentPage 3
                                    // becomes 2 and the next load-more asks for page 3 again.
                                    currentPage--;
                                }
                                break;
                            default:
                                break;
                        }

                    }


                    @Override
                    public void onError(Throwable t) {
                        // The rollback runs even when the view is gone, because it changes only
                        // paging state.
                        if (!isRefresh)
                            currentPage--;
                        if (mRootView != null) {
                            if (isRefresh)
                                mRootView.refreshComplete();
                            else
                                mRootView.loadMoreComplete();
                        }
                        //判断异常类型
                        if(t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null){
                            // exceptionCode(t) sorts the error: 404 and 103 show the error layout
                            // with the message, 100 shows the no-network layout, and other codes
                            // leave the layout as it is.
                            switch (exceptionCode(t)) {
                                case 404:
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                            }
                        }
                    }

                })
        );
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, and then the references taken in the constructor are
        // dropped, so this presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
