/*
 * Drives a paged list screen: it builds the list adapter and its LRecyclerViewAdapter wrapper
 * once, hands both to the view, then fills them one page at a time from
 * mModel.getCourseCollection. When isConnected() is false, onRefresh resets paging and calls
 * getCourseCollection(true), which replaces the rows, and onLoadMore moves currentPage forward
 * while it is below totalPage and calls getCourseCollection(false), which appends. Both paging
 * fields are shared with the response handler, which overwrites them from the page info the server
 * returns. setCollect sends a separate request whose reply is used only on error.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.ui.adapter.sync.ReceiveAddrListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ReceiveAddrPresenter extends BasePresenter<ReceiveAddrContract.Model, ReceiveAddrContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * Holds the rows; mLRecyclerViewAdapter wraps it, and both are created once in the constructor
     * and reused for every page.
     */
    private ReceiveAddrListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Last page number reported by the server; it stays 0 until a non-empty page arrives, so
     * onLoadMore reports no more data before the first successful load.
     */
    private int totalPage;
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1, and a successful
     * response replaces it with the server's current_page.
     */
    private int currentPage = 1;

    @Inject
    public ReceiveAddrPresenter(ReceiveAddrContract.Model model, ReceiveAddrContract.View rootView, RxErrorHandler handler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;

        // The adapters are built here rather than in the view, so the response handler can clear
        // and append rows directly.
        adapter = new ReceiveAddrListAdapter(mApplication);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRootView.setAdpter(adapter, mLRecyclerViewAdapter);
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // When isConnected() returns true, only the refresh indicator is stopped and the existing
        // rows are redrawn; no request is sent.
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            // Otherwise the rows are emptied and paging restarts at 1 before the request, so the
            // refresh shows page 1 alone.
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseCollection(true);
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // As in onRefresh, a true isConnected() skips the request and only clears the no-more
        // flag.
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // Example: after page 1 of a 3-page result, currentPage 1 < totalPage 3, so it becomes
            // 2 and page 2 is appended; once page 3 is loaded the check fails and the view is told
            // there is nothing more.
            if (currentPage < totalPage) {
                currentPage++;
                getCourseCollection(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    /**
     * 获取课程收藏列表
     *
     * @param isRefresh
     */
    public void getCourseCollection(boolean isRefresh) {
        // The page number is sent as a string built from currentPage; the request runs on the io
        // scheduler, is retried up to 3 times with a delay argument of 2, and delivers its result
        // on the main thread.
        addSubscrebe(mModel.getCourseCollection("" + currentPage)

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<CourseCollectionBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<CourseCollectionBean> json) {
                // The view may be gone by the time the response arrives, so nothing is touched
                // then.
                if (mRootView == null) {
                    return;
                }
                int responseCode = responseCode(json);
                switch (responseCode) {
                    case 200:
                        CourseCollectionBean courseCollectionBean = json.getData();
                        // A refresh replaces the rows, while a load-more keeps them and appends.
                        if (isRefresh) {
                            adapter.clear();
                        }
                        if (courseCollectionBean != null) {
                            if (courseCollectionBean.getData() != null && courseCollectionBean.getData().size() > 0) {
                                mRootView.showSuccessLayout();
                                adapter.addAll(courseCollectionBean.getData());
                                // Paging follows the server, so a reply that reports a different
                                // current_page moves currentPage to that value.
                                totalPage = courseCollectionBean.getLast_page();
                                currentPage = courseCollectionBean.getCurrent_page();
                            } else {
                                // An empty page shows the empty layout even on load-more, where
                                // the earlier rows are still in the adapter.
                                mRootView.showEmptyLayout();
                            }
                        } else {
                            mRootView.showEmptyLayout();
                        }
                        // The matching indicator is stopped only on the 200 path; the other codes
                        // leave it running.
                        if (isRefresh) {
                            mRootView.refreshComplete();
                            mLRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadMoreComplete();
                        }
                        break;

                    // Shows the no-network layout, then passes a fixed message through onError,
                    // which changes the screen again only if exceptionCode maps it to 100, 103 or
                    // 404.
                    case 300:
                        mRootView.showNoNetworkLayout();
                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        break;
                    case 400:
                        mRootView.showEmptyLayout();
                        break;
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors without a message are dropped and cause no layout change.
                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                    return;
                }
                if (mRootView == null) {
                    return;
                }

                // 获取异常的CODE
                int exceptionCode = exceptionCode(t);
                // Codes 103 and 404 both show the error layout with the message text; any other
                // code leaves the screen as it is.
                switch (exceptionCode) {
                    case 100:
                        // 断网了
                        mRootView.showNoNetworkLayout();
                        break;
                    case 103:
                        // 服务器出现了异常
                        mRootView.showErrorLayout(t.getMessage());
                        break;
                    case 404:
                        // 找不到资源, 即没有数据显示
                        mRootView.showErrorLayout(t.getMessage());
                        break;
                    default:
                        break;
                }
            }
        }));
    }

    /**
     * 收藏课程
     */
    public void setCollect(String courseID) {
        // Sends the course id with a fixed flag "1", using the same scheduling and retry as the
        // list request; a successful reply is ignored.
        addSubscrebe(mModel.setCollect(courseID, "1")

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson json) {

            }

            @Override
            public void onError(Throwable t) {
                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                    return;
                }
                if (mRootView == null) {
                    return;
                }
                // 获取异常的CODE
                int exceptionCode = exceptionCode(t);
                // Unlike the list request, server and not-found errors appear as a message rather
                // than an error layout, so the current list stays visible.
                switch (exceptionCode) {
                    case 100:
                        // 断网了
                        mRootView.showNoNetworkLayout();
                        break;
                    case 103:
                        // 服务器出现了异常
                        mRootView.showMessage(t.getMessage());

                        break;
                    case 404:
                        // 找不到资源, 即没有数据显示
                        mRootView.showMessage(t.getMessage());

                        break;
                    default:
                        break;
                }
            }
        }));
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped so the
        // destroyed presenter no longer holds the Application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
