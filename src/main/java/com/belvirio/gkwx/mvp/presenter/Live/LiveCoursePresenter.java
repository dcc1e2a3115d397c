/*
 * Drives a paged list of public live courses. The constructor builds a RecyclerView adapter, wraps
 * it in an LRecyclerViewAdapter and gives the wrapper to the view. onRefresh and onLoadMore turn
 * pull gestures into calls to getLiveCoursePubliceList, which requests page currentPage on an io
 * thread and handles the reply on the main thread. The reply fills the adapter and copies the
 * server's current and last page into currentPage and totalPage, which onLoadMore compares; a
 * failed load-more steps currentPage back. Tapping a row opens WebActivity with that row's visit
 * URL.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
import com.belvirio.gkwx.mvp.model.entity.LiveCoursePubliceListBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class LiveCoursePresenter extends BasePresenter<LiveCourseContract.Model, LiveCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<LiveCoursePubliceListBean.CourseBean.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Server's last page number. It is 0 until a non-empty page arrives, so a load-more before
     * that reports no more data.
     */
    private int totalPage;
    /**
     * Next page to request. It starts at 1, is reset by refresh, is raised by onLoadMore and is
     * replaced by the server's current_page.
     */
    private int currentPage = 1;

    @Inject
    public LiveCoursePresenter(LiveCourseContract.Model model, LiveCourseContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initAdapter creates mLRecyclerViewAdapter, so it must run before setAdapter and after
        // mApplication is assigned.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<LiveCoursePubliceListBean.CourseBean.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_live_public_list;
            }


            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Rows are read by position from the same list that addAll fills in onNext.
                LiveCoursePubliceListBean.CourseBean.DataBean bean = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(bean.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title, bean.getName());
                // yyyy-MM-dd hh:mm:ss
                if (bean.getStart_time()!=null && bean.getStart_time().length()>16 && bean.getDuration()!=null && bean.getDuration().length()>16){
                    holder.setText(R.id.item_time, bean.getStart_time().substring(0,16) + " ~ " + bean.getDuration().substring(10, 16));
                }
            }
        };
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Any exception while reading the row or launching is caught and dropped, so a bad
                // position never leaves this listener.
                try {
                    // When isConnected() returns true, the tap is ignored.
                    if (isConnected()) {
                        return;
                    }
                    LiveCoursePubliceListBean.CourseBean.DataBean bean = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    // The row's visit URL is passed to WebActivity under the key url, with request
                    // code 0.
                    bundle.putString("url", bean.getVisitUrl());
                    mRootView.launchActivity(WebActivity.class, bundle, 0);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * When isConnected() returns true, only the refresh indicator is ended. Otherwise the list is
     * cleared at once, paging restarts at page 1 and a refresh request is sent.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getLiveCoursePubliceList(true);
        }
    }

    /**
     * When isConnected() returns false, a page is fetched only while currentPage is below
     * totalPage. Example: with totalPage 2 and currentPage 1, page 2 is requested; the next call
     * sees 2 < 2 as false and calls setNoMore(true).
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            if (currentPage < totalPage) {
                currentPage++;
                getLiveCoursePubliceList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    public void getLiveCoursePubliceList(boolean isRefresh) {
        // The first argument is always "0" and the second is the page number as a string. The call
        // is subscribed on io, doOnSubscribe runs on main, and results are observed on main.
        addSubscrebe(mModel.getLiveCoursePubliceList("0", currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<LiveCoursePubliceListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LiveCoursePubliceListBean> json) {
                        if (mRootView == null) return;
                        // A 200 status fills the list, 300 is routed into onError and 400 shows
                        // the empty layout. Other values fall through and do nothing.
                        switch (responseCode(json)) {
                            case 200:
                                LiveCoursePubliceListBean data = json.getData();
                                // On refresh the reply replaces the rows rather than extending
                                // them.
                                if (isRefresh) {
                                    adapter.clear();
                                }
                                // Only a non-empty page shows the success layout and updates
                                // paging. An empty or missing list shows the empty layout and
                                // leaves currentPage and totalPage unchanged.
                                if (data != null && data.getCourse() != null && data.getCourse().getData() != null && data.getCourse().getData().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(data.getCourse().getData());
                                    totalPage = data.getCourse().getLast_page();
                                    currentPage = data.getCourse().getCurrent_page();
                                    // A page of fewer than 10 rows passes VISIBLE to setVisbility,
                                    // and 10 or more passes GONE. Example: 7 rows gives VISIBLE,
                                    // 10 rows gives GONE.
                                    if (data.getCourse().getData().size() < 10){
                                        mRootView.setVisbility(View.VISIBLE);
                                    }else {
                                        mRootView.setVisbility(View.GONE);
                                    }
                                } else {
                                    mRootView.showEmptyLayout();
                                }
                                // A refresh ends the pull indicator and notifies the wrapper of
                                // the replaced list. A load-more ends only the load-more
                                // indicator.
                                if (isRefresh) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // Routing 300 through onError means a failed load-more also rolls
                                // back currentPage.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Undoes the increment made by onLoadMore so the same page is asked for
                        // next time. Example: a failed page 2 leaves currentPage at 1.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        // A layout is chosen only for a throwable with a non-empty message while a
                        // view is set. Code 100 shows the no-network layout, 103 and 404 show the
                        // message, and other codes show nothing.
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            switch (exceptionCode(t)) {
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                            }
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the references this presenter holds are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
