/*
 * Manages the user's paged list of collected courses and the collect request for a single course.
 * The constructor builds a CourseCollectionListAdapter from the application and image loader,
 * wraps it in an LRecyclerViewAdapter and gives both to the view. onRefresh and onLoadMore move
 * currentPage and call getCourseCollection, which fetches that page, replaces or extends the
 * adapter's items, copies the server's page counters and tells the view which layout to show.
 * setCollect sends a single request and reports only failures. onDestroy clears the held
 * references after the base cleanup.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.ui.adapter.CourseCollectionListAdapter;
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
public class CourseCollectionPresenter extends BasePresenter<CourseCollectionContract.Model, CourseCollectionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * currentPage is the 1-based page to request next and follows the server's current_page after
     * each non-empty success; totalPage comes from last_page and stays 0 until the first such
     * success.
     */
    private int currentPage = 1;
    private int totalPage;


    private CourseCollectionListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Inject
    public CourseCollectionPresenter(CourseCollectionContract.Model model, CourseCollectionContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;

        adapter = new CourseCollectionListAdapter(mApplication, mImageLoader);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        // The view receives both adapters: the inner one whose items change, and the wrapper it
        // displays and that gets full refresh notifications.
        mRootView.setAdpter(adapter, mLRecyclerViewAdapter);
    }


    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            // Clears loaded items and resets to page 1 before fetching, so a refresh always
            // restarts from the first page instead of reloading the current one.
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseCollection(true);
        }
    }

    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // Example: currentPage 1 with totalPage 4 requests page 2; currentPage 4 with
            // totalPage 4 tells the view there is no more. With totalPage still 0 this always
            // reports no more.
            if (currentPage < totalPage) {
                currentPage++;
                getCourseCollection(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    //获取收藏列表
    public void getCourseCollection(boolean isRefresh) {
        // Only the page number is sent, as a string; RetryWithDelay retries a failed request up to
        // three times, waiting between tries, before onError is reached.
        addSubscrebe(mModel.getCourseCollection("" + currentPage)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseCollectionBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<CourseCollectionBean> courseCollectionBeanBaseJson) {
                        // Responses that arrive after the view is detached are dropped.
                        if (null == mRootView){
                            return;
                        }
                        // 300 routes through onError with a fixed string-resource message, 200
                        // loads data, 400 shows the empty layout, and other codes change nothing.
                        switch (responseCode(courseCollectionBeanBaseJson)) {
                            case 300:
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 200:
                                CourseCollectionBean courseBean = courseCollectionBeanBaseJson.getData();

                                // Refresh clears the old items even if the new page is empty, so
                                // an empty result shows an empty list rather than stale rows.
                                if (isRefresh) {
                                    adapter.clear();
                                }
                                if (null == courseBean || null == courseBean.getData() || courseBean.getData().size() <= 0) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(courseBean.getData());
                                    // The page counters only change when the page has items; an
                                    // empty page keeps the previous values.
                                    totalPage = courseBean.getLast_page();
                                    currentPage = courseBean.getCurrent_page();
                                }

                                if (isRefresh) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }

                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                if (isRefresh) {
                                    mRootView.refreshComplete();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Rolls back the increment from onLoadMore, so after a failed request for
                        // page 2 currentPage returns to 1 and the next load more retries page 2.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        if (mRootView != null) {
                            if (isRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                        // A null error, an empty message or a detached view ends here after the
                        // indicators are stopped; codes other than 103, 404 and 100 show nothing.
                        if (null == t || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;

                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }

                }));
    }

    public void setCollect(String id) {
        // Sends the course id with the fixed value "1" and uses the same retry and thread setup as
        // the list request.
        addSubscrebe(mModel.setCollect(id, "1")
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures here are reported with showMessage for 103 and 404 instead of
                        // the error layout, so the list stays on screen; 100 still switches to the
                        // no-network layout.
                        if (null == t || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        switch (exceptionCode(t)) {
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;

                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }

                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so the presenter keeps no hold on the application, image
        // loader or app manager once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
