/*
 * Drives a paged list of class-hour records for one subject. The constructor builds the list
 * adapter and hands its wrapper to the view. onRefresh and onLoadMore then decide whether to call
 * getLivePublicList, which asks the model for one page and fills the adapter on the main thread.
 * Refresh clears the rows and restarts at page 1; load-more advances currentPage only while it is
 * below totalPage, and both counters are overwritten from each non-empty response. subjectId is
 * sent with every request and stays null until setSubjectId is called.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.belvirio.gkwx.mvp.model.entity.ClassHourRecordBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class RemainingCourseSoubjectPresenter extends BasePresenter<RemainingCourseSoubjectContract.Model, RemainingCourseSoubjectContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;


    /**
     * Holds the shown rows; mLRecyclerViewAdapter wraps it, so the code below notifies one or the
     * other depending on the path.
     */
    private BaseAdapter<ClassHourRecordBean.RecordsBean.DataBean> adapter;
    private String subjectId;
    private int currentPage = 1;//当前页的编号，从1开始
    /**
     * Stays 0 until a non-empty page arrives, so onLoadMore before that finds 1 < 0 false and
     * reports no more data.
     */
    private int totalPage;//总页数

    @Inject
    public RemainingCourseSoubjectPresenter(RemainingCourseSoubjectContract.Model model, RemainingCourseSoubjectContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        // initAdapter must run before the view call, otherwise mLRecyclerViewAdapter would still
        // be null when handed over.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * 列表设置
     */
    private void initAdapter() {
        adapter = new BaseAdapter<ClassHourRecordBean.RecordsBean.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                ClassHourRecordBean.RecordsBean.DataBean bean = getDataList().get(position);
                // The change amount is joined directly to the localized course_time text, with no
                // separator added.
                holder.setText(R.id.item_num, bean.getChange_amount() + WEApplication.getContext().getString(R.string.course_time));
                holder.setText(R.id.item_time, bean.getTitle());
                holder.setText(R.id.item_title, bean.getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_remaining_course_soubject;
            }
        };
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // When isConnected() returns true, the list is only redrawn and the indicator stopped,
        // with no request; otherwise the rows are cleared and page 1 is fetched as a refresh.
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            // Must be reset before the call, because getLivePublicList sends whatever currentPage
            // holds.
            currentPage = 1;
            getLivePublicList(true);//网络中请求服务器数据
        }
    }

    /**
     * 上滑加载
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // Example: after a response reporting page 2 of 3, currentPage becomes 3 and page "3"
            // is requested; on the next call 3 < 3 is false, so no-more is shown.
            if (currentPage < totalPage) {
                currentPage++;
                getLivePublicList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    public void getLivePublicList(final boolean isRefresh) {
        // currentPage is turned into a string for the model call; the retry step runs before
        // onError sees a failure.
        addSubscrebe(mModel.getLoadClassHourRecords(subjectId, currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //请求完成
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<ClassHourRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ClassHourRecordBean> baseJson) {
                        // The view may already be detached when the response arrives, so nothing
                        // is touched then.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.getStatus() == 200) {
                            ClassHourRecordBean data = baseJson.getData();
                            // Only a refresh drops old rows; load-more appends to the pages
                            // already shown.
                            if (isRefresh) {
                                adapter.clear();
                            }
                            // A null at any level or an empty list counts as empty. The counters
                            // are then left as they were, so a load-more that comes back empty
                            // keeps its already incremented currentPage.
                            if (null != data && null != data.getRecords() && null != data.getRecords().getData() && data.getRecords().getData().size() > 0) {
                                mRootView.showSuccessLayout();
                                adapter.addAll(data.getRecords().getData());
                                // Paging follows the server's numbers, and later onLoadMore calls
                                // compare against these.
                                totalPage = data.getRecords().getLast_page();
                                currentPage = data.getRecords().getCurrent_page();
                            } else {
                                mRootView.showEmptyLayout();
                            }
                            if (isRefresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else if (baseJson.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                            if (isRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else {
                            // Any other status shows the no-network layout and is then routed
                            // through onError, so the indicator is stopped and the code mapping
                            // runs.
                            mRootView.showNoNetworkLayout();
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh or load-more indicator is stopped first, even when e carries
                        // no message.
                        if (mRootView != null) {
                            if (isRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                        if (e == null || TextUtils.isEmpty(e.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
                        // exceptionCode turns e into a code. Only 404, 100 and 103 change the
                        // layout; any other code leaves the current layout as it is.
                        int code = exceptionCode(e);
                        switch (code) {
                            case 404:
                                mRootView.showErrorLayout(e.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(e.getMessage());
                                break;
                        }

                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected collaborators after the base teardown; the adapters and paging
        // state are left in place.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
