/*
 * Drives a paged list of collected materials. The constructor wires a DataCollectionListAdapter
 * into an LRecyclerViewAdapter and gives both to the view. onRefresh and onLoadMore choose whether
 * to call getCourseCollection, which fetches the page in currentPage and fills the adapter.
 * currentPage and totalPage are shared state: refresh sets currentPage to 1, load-more raises it
 * before the request, and a successful non-empty response overwrites both from the server's page
 * fields. setCollect sends a list of integer ids to the model and reports the outcome by response
 * code.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.belvirio.gkwx.mvp.model.entity.DataCollectionBean;
import com.belvirio.gkwx.mvp.ui.adapter.sync.DataCollectionListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * ================================================
 * 全部收藏资料  的p层
 */
@ActivityScope
public class CollectDataAllPresenter extends BasePresenter<CollectDataAllContract.Model, CollectDataAllContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds every row shown; each loaded page is appended here, and refreshes clear it.
     */
    private DataCollectionListAdapter adapter;
    /**
     * Wraps adapter for the list view; the refresh paths notify this wrapper after clearing rows.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * 默认请求第一页
     */
    private int currentPage = 1;

    /**
     * 总共多少页
     */
    private int totalPage;


    /**
     * The view is used inside the constructor, so rootView must be non-null and accept setAdpter
     * before any load is requested.
     */
    @Inject
    public CollectDataAllPresenter(CollectDataAllContract.Model model, CollectDataAllContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        adapter = new DataCollectionListAdapter(mApplication, imageLoader);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mRootView.setAdpter(adapter, mLRecyclerViewAdapter);
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // When isConnected() returns true, only the refresh indicator is ended and the rows are
        // redrawn, with no request. Otherwise the rows are cleared, currentPage returns to 1 and
        // page 1 is fetched with pullToRefresh true, so the result replaces the list.
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseCollection(true);
        }
    }

    /**
     * 上拉加载更多
     */
    public void onLoadMore() {
        // When isConnected() returns true, the view is told more rows may follow and nothing is
        // fetched. Otherwise, with currentPage 2 and totalPage 3, page 3 is requested; on the next
        // call 3 < 3 fails, so setNoMore(true) is shown.
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // totalPage is 0 until a successful non-empty response arrives, so before then no
            // further page is requested.
            if (currentPage < totalPage) {
                currentPage++;
                getCourseCollection(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    /**
     * 获取资料收藏
     */
    public void getCourseCollection(final boolean pullToRefresh) {
        // currentPage is passed as an int, read at call time. The request runs on the io
        // scheduler, is retried by RetryWithDelay(3, 2) on error, and its results are delivered on
        // the main thread.
        addSubscrebe(mModel.getDataCollection(currentPage)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<DataCollectionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(final BaseJson<DataCollectionBean> dataBaseJson) {
                        // The response arrives later, so the view may be gone by then; in that
                        // case nothing is touched.
                        if (mRootView == null) {
                            return;
                        }
                        // Response codes other than 200, 400 and 300 fall through the switch and
                        // change nothing on screen.
                        switch (responseCode(dataBaseJson)) {
                            case 200://成功
                                DataCollectionBean data = dataBaseJson.getData();
                                // For a refresh, the rows are cleared before the new files are
                                // added; for load-more, the new files are appended after the
                                // existing rows.
                                if (pullToRefresh) {
                                    adapter.clear();
                                }
                                // A missing or empty file list shows the empty layout and leaves
                                // totalPage and currentPage unchanged.
                                if (data != null && data.getFiles() != null && data.getFiles().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(data.getFiles());
                                    // The server's page numbers replace the local ones; last_page
                                    // 5 with current_page 2 allows three more load-more requests,
                                    // for pages 3, 4 and 5.
                                    totalPage = data.getLast_page();
                                    currentPage = data.getCurrent_page();
                                } else {
                                    mRootView.showEmptyLayout();
                                }
                                // Ends whichever indicator matches the request type; only the
                                // refresh path notifies the wrapper adapter here.
                                if (pullToRefresh) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 400://没有数据
                                mRootView.showEmptyLayout();
                                // Ends the indicator of the request type here too, so the list
                                // does not stay in a loading state when no data comes back.
                                if (pullToRefresh) {
                                    mRootView.refreshComplete();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 300://无网络
                                mRootView.showNoNetworkLayout();
                                // Passed through onError with the login_filed_try_again string,
                                // which ends the indicator again and then acts on the exception
                                // code.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every error ends the indicator of its request type before any other
                        // check. currentPage is not stepped back here, so after a failed load-more
                        // of page 3 it stays at 3, and the next onLoadMore asks for page 4 if
                        // totalPage allows.
                        if (mRootView != null) {
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                        // Errors with no message show no layout. Exception codes other than
                        // 404, 103 and 100 also show nothing.
                        if (t != null) {
                            if (TextUtils.isEmpty(t.getMessage())) {
                                return;
                            }
                            if (mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                    case 103:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                    case 100://请求错误，检查网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * 取消收藏
     */
    public void setCollect(List<Integer> datas) {
        // Sends the id list as given, using the same scheduling and retry as getCourseCollection.
        addSubscrebe(mModel.setDataCollect(datas)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(final BaseJson dataBaseJson) {
                        // Logged as JSON before the view check, so the response is logged even
                        // when the view is gone.
                        LogUtilH.e("接口返回 = " + GsonUtils.toJson(dataBaseJson));
                        if (mRootView == null) {
                            return;
                        }
                        // Response codes other than 200, 400 and 300 change nothing on screen.
                        switch (responseCode(dataBaseJson)) {
                            case 200://成功
                                mRootView.showMessage("已取消收藏");
                                // The adapter is not changed in this method, so the empty layout
                                // appears only when it already holds no rows.
                                if (adapter.getItemCount() == 0) {
                                    mRootView.showEmptyLayout();
                                }
                                break;
                            case 400://没有数据
                                // The server's message goes through onError first, which acts on
                                // it by exception code as below; the empty layout is then shown in
                                // every case.
                                onError(new Throwable(dataBaseJson.getMsg()));
                                mRootView.showEmptyLayout();
                                break;
                            case 300://无网络
                                mRootView.showNoNetworkLayout();
                                // Goes through onError with the login_filed_try_again string after
                                // the no-network layout is shown.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shows the message for codes 404 and 103 and the no-network layout for
                        // 100; errors without a message, and all other codes, show nothing.
                        if (t != null) {
                            if (TextUtils.isEmpty(t.getMessage())) {
                                return;
                            }
                            if (mRootView != null) {
                                switch (exceptionCode(t)) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100://请求错误，检查网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * Clears the injected references after the base cleanup; the adapters and page counters are
     * kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
