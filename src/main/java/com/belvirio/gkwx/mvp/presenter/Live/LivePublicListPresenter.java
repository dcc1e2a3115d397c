/*
 * Drives a paged list of live courses. It builds the row adapter and hands the wrapping adapter to
 * the view once, in the constructor, then fetches pages from the model by the current type and
 * page number. onRefresh clears the rows and loads page 1 with pullToRefresh true. onLoadMore
 * moves to the next page only while currentPage is below totalPage, and loads with pullToRefresh
 * false. Each response replaces or appends rows, updates both page counters from the server and
 * ends the matching spinner or footer, and a row click opens a web screen with that item's visit
 * URL.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.belvirio.gkwx.mvp.model.entity.BaseLivelistBean;
import com.belvirio.gkwx.mvp.model.entity.LiveListBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class LivePublicListPresenter extends BasePresenter<LivePublicListContract.Model, LivePublicListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<LiveListBean.CoursesBean.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Query type sent with every page request; the value "1" also enables the already-booked label
     * in rows. Changing it does not reload anything, so a refresh is needed to see rows for the
     * new type.
     */
    private String type = "1";

    /**
     * currentPage starts at 1 and is later overwritten by the server's current page. totalPage
     * stays 0 until a non-empty page arrives, so load-more before that reports no more data.
     * Example: a response with current page 2 and last page 5 lets the next load-more request page
     * 3.
     */
    private int currentPage, totalPage = 0;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Inject
    public LivePublicListPresenter(LivePublicListContract.Model model, LivePublicListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        currentPage = 1;
        // The wrapping adapter is created inside initAdapter, so this call must come before it is
        // handed to the view on the next line.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }


    /**
     * Builds the row adapter and wraps it in an LRecyclerViewAdapter; the wrapper is what the view
     * receives and what the click listener is attached to.
     */
    private void initAdapter() {
        //设置适配器
        adapter = new BaseAdapter<LiveListBean.CoursesBean.DataBean>(mApplication) {

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {

                LiveListBean.CoursesBean.DataBean bean = mDataList.get(position);
                holder.setText(R.id.item_title, bean.getName());
                // A row shows the fixed booked label only when the type is "1" and inApply equals
                // 1. Every other row shows the server status padded with spaces.
                if ("1".equals(type) && bean.getInApply() == 1) {
                    holder.setText(R.id.item_num, " 您已预约本课 ");
                } else {
                    holder.setText(R.id.item_num, " " + bean.getStatus() + " ");
                }
                mImageLoader.loadImage(mContext,
                        GlideImageConfig.builder()
                                .url(bean.getTitle_pic())
                                .placeholder(R.mipmap.nordeza)
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build()
                );
                // The time reads as the first 16 characters of start time, a tilde, then
                // characters 11 to 15 of duration. If either value is missing the cell is blanked,
                // so a recycled row keeps no stale time.
                if (bean.getStart_time() != null && bean.getDuration() != null) {
                    holder.setText(R.id.item_time, bean.getStart_time().substring(0, 16) + "~" + bean.getDuration().substring(11, 16));
                } else {
                    holder.setText(R.id.item_time, "");
                }

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_live_public_list;
            }
        };
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        //点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // When isConnected() returns true, the click is ignored and nothing opens.
                    if (isConnected()) {
                        return;
                    }
                    // The position indexes the inner adapter's list. An exception from the lookup
                    // or the launch is caught and dropped, leaving the screen as it is.
                    LiveListBean.CoursesBean.DataBean bean = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getVisitUrl());
                    mRootView.launchActivity(WebActivity.class, bundle, 0);

                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // When isConnected() returns true, the spinner is stopped and rows are redrawn without any
        // request.
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
            return;
        }
        // Rows are cleared and shown empty before the request, and the page resets so the load
        // starts at page 1.
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getLivePublicList(true);
    }


    //下啦加载
    public void onLoadMore() {
        // Uses the same isConnected() gate as refresh: the footer is reset and no request is made.
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }
        // totalPage comes from the last page reported in the previous response. At or past it, the
        // footer reports no more data instead of requesting.
        if (currentPage < totalPage) {
            currentPage++;
            getLivePublicList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }


    public void getLivePublicList(boolean pullToRefresh) {
        // The page number is sent as a string built from currentPage.
        Observable<BaseLivelistBean> model = mModel.getLivePublicList(type, "" + currentPage);
        // The request itself is subscribed on the IO scheduler. The later subscribeOn to the main
        // thread only affects the doOnSubscribe hook above it, and results are observed on the
        // main thread. A failing request is retried up to three times before onError runs.
        addSubscrebe(model
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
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
                .subscribe(new ErrorHandleSubscriber<BaseLivelistBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseLivelistBean bean) {
                        // The view may be detached by the time a response arrives; in that case
                        // nothing is touched.
                        if (mRootView == null) return;

                        if (bean.getStatus() == 200) {
                            LiveListBean data = bean.getData();
                            //是否是刷新，刷新需要先清空数据
                            if (pullToRefresh) {
                                adapter.clear();
                            }
                            if (data != null && data.getCourses() != null && data.getCourses().getData() != null && data.getCourses().getData().size() > 0) {
                                mRootView.showSuccessLayout();
                                //添加数据
                                adapter.addAll(data.getCourses().getData());
                                // The page counters follow the server, so the next load-more
                                // counts from the server's current page rather than the local one.
                                totalPage = data.getCourses().getLast_page();
                                currentPage = data.getCourses().getCurrent_page();
                            } else {
                                // An empty or missing course list shows the empty layout but
                                // leaves the counters unchanged. On load-more, the rows already
                                // shown stay.
                                mRootView.showEmptyLayout();
                            }
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                                // The wrapper is notified only after a refresh; load-more just
                                // ends the footer.
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else if (bean.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else {
                            // Any other status shows the no-network layout. It is then routed
                            // through onError with a string-resource message, which ends the
                            // spinner or footer and picks a layout from exceptionCode.
                            mRootView.showNoNetworkLayout();
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Null errors are ignored. Otherwise the refresh spinner or load-more footer
                        // is ended; errors with no message, and errors after the view is gone, then
                        // change nothing else.
                        if (t == null) return;
                        if (mRootView != null) {
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                        if (TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        //弹出错误提示
                        int code = exceptionCode(t);
                        // exceptionCode maps the error to a code. 404 and 103 show the error
                        // layout with the message, 100 shows the no-network layout, and any other
                        // code leaves the layout as it is.
                        switch (code) {
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            default:
                                break;
                        }

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are released after the base cleanup; mRootView and mModel are not
        // touched here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
