/*
 * Shows the user's watch history as a paged list grouped under title headers, together with the
 * total study time, and deletes single records. Model calls run on an io thread with up to three
 * retries, and their results are handled on the main thread. getStudyRecords shares currentPage,
 * totalPage and lastTitle with onRefresh and onLoadMore. onLoadMore bumps the page before the
 * request; loadFailed or an empty page undoes that bump, and a successful page replaces both
 * counters with the server's values. The adapter built in the constructor is cleared on refresh
 * and appended to on load more.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.ui.adapter.CourseRecordListAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class LearningCenterPresenter extends BasePresenter<LearningCenterContract.Model, LearningCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * currentPage is the page last asked for. totalPage stays 0 until the first successful page,
     * so a load more before then reports no more.
     */
    private int currentPage = 1;
    private int totalPage;
    private CourseRecordListAdapter adapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Holds one WhyBean per titled adapter row, storing the row index and the title. It is
     * appended to after each successful page and never cleared here.
     */
    private List<WhyBean> beanList = new ArrayList<>();

    /**
     * Compared with the first group title of the next page so a repeated header can be skipped; it
     * is reset to empty on each refresh.
     */
    private String lastTitle = ""; //本页最后一组记录的title

    @Inject
    public LearningCenterPresenter(LearningCenterContract.Model model, LearningCenterContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        initAdapter();
        // The view must already be attached, because the adapters are handed to it during
        // construction.
        mRootView.setAdapter(adapter, mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        adapter = new CourseRecordListAdapter(mApplication,mImageLoader,2);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
    }

    /**
     * Undoes the page bump that onLoadMore made before the request. For example, if page 3 was
     * requested and failed, currentPage returns to 2, so the next load more asks for page 3 again.
     */
    private void loadFailed(boolean isRefresh) {
        if (isRefresh) {
            mRootView.refreshComplete();
        } else {
            currentPage -= 1;
            mRootView.loadMoreComplete();
        }
    }

    /**
     * When isConnected() returns true, refresh only ends the indicator and redraws the current
     * rows. Otherwise it empties the list, redraws it, resets to page 1 and reloads.
     */
    public void onRefresh() {
        if (isConnected()){
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getStudyRecords(true);
    }

    /**
     * When isConnected() returns true, this only resets the no-more footer. Otherwise it advances
     * and loads while currentPage is below totalPage, and reports no more once they meet.
     */
    public void onLoadMore() {
        if (isConnected()){
            mRootView.setNoMore(false);
            return;
        }
        if (currentPage < totalPage) {
            currentPage += 1;
            getStudyRecords(false);
        } else {
            if (mRootView != null) {
                mRootView.setNoMore(true);
            }
        }
    }


    //请求观看记录
    public void getStudyRecords(final boolean isRefresh) {
        // A refresh starts from page 1, so there is no earlier group title for the first group to
        // merge with.
        if (isRefresh) {
            lastTitle = "";
        }
        // Without a model the request is skipped, and no indicator is ended.
        if (mModel == null) {
            return;
        }
        //页数默认从1开始
        addSubscrebe(mModel.getStudyRecords(currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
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
                }).subscribe(new ErrorHandleSubscriber<BaseJson<CourseRecordBean>>(mErrorHandler)  {

                    @Override
                    public void onNext(BaseJson<CourseRecordBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Codes other than 400, 300 and 200 match no case and change nothing, so
                        // the loading indicator stays on for them.
                        int code = responseCode(baseJson);
                        switch (code){
                            case 400:
                                mRootView.showEmptyLayout();
                                loadFailed(isRefresh);
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // Passes through onError, which ends the indicator and maps the
                                // message's code to a layout.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 200:
                                CourseRecordBean recordBeans = baseJson.getData();
                                if (isRefresh) {
                                    adapter.clear();
                                }
                                if (recordBeans != null && (recordBeans.getData() != null && recordBeans.getData().size() > 0)) {
                                    // Must be read before lastTitle is overwritten below with this
                                    // page's last group title.
                                    boolean isTitleRepeat = lastTitle.equals(recordBeans.getData().get(0).getTitle());
                                    lastTitle = recordBeans.getData().get(recordBeans.getData().size() - 1).getTitle();
                                    List<CourseRecordBean.Bean> list = new ArrayList<>();
                                    // Flattens groups into rows: a title header Bean, then one
                                    // Bean per record. Group A with 2 records and group B with 1
                                    // give A, record, record, B, record.
                                    for (CourseRecordBean.DataBean all : recordBeans.getData()) {
                                        list.add(new CourseRecordBean.Bean(all.getTitle()));
                                        for (CourseRecordBean.DataBean.RecordsBean dataBean : all.getRecords()) {
                                            list.add(new CourseRecordBean.Bean(dataBean));
                                        }
                                    }
                                    // When the first title repeats, removing index 0 drops only
                                    // that header, so its records continue under the header
                                    // already shown from the previous page.
                                    if (list.size() > 0) {
                                        if (isTitleRepeat){ //与上次末尾相同的标题不再重复添加
                                            list.remove(0);
                                        }

                                        mRootView.setTime(recordBeans.getStudyDuration());  //设置总学习时长
                                        mRootView.showSuccessLayout();
                                        adapter.addAll(list);
                                        // The server's page numbers replace the local ones, so
                                        // later paging follows last_page and current_page from the
                                        // response.
                                        totalPage = recordBeans.getLast_page();
                                        currentPage = recordBeans.getCurrent_page();

                                        // Scans every adapter row, including rows from earlier
                                        // pages, and appends an entry for each titled row.
                                        for (int i = 0; i < adapter.getDataList().size(); i++) {
                                            if (!TextUtils.isEmpty(adapter.getDataList().get(i).getTitle())) {
                                                beanList.add(new WhyBean(i, adapter.getDataList().get(i).getTitle()));
                                            }
                                        }
                                    }else {
                                        mRootView.showEmptyLayout();
                                    }
                                }else {
                                    // An empty page on load more undoes the page bump made by
                                    // onLoadMore.
                                    if (!isRefresh) {
                                        currentPage -= 1;
                                    }
                                    mRootView.showEmptyLayout();
                                }
                                // Ends whichever indicator this call started. A refresh also
                                // notifies the wrapper adapter so the list is redrawn.
                                if (isRefresh) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error ends the loading indicator. Only codes 100, 103 and 404 change
                        // the view.
                        if (mRootView != null) {
                            loadFailed(isRefresh);
                        }
                        // The code mapping runs only when the error carries a non-empty message
                        // and the view still exists.
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                            int code = exceptionCode(e);
                            switch (code){
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                case 404:
                                    mRootView.showErrorLayout(e.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }

    /**
     * Asks the server to delete the record with this id, but does not touch the adapter itself.
     * onNext shows the empty layout only if the adapter already has no items when the response
     * arrives.
     */
    public void removeRecords(int id){
        addSubscrebe(mModel.removeRecords(id+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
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
                }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler)  {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (adapter.getItemCount() <= 0){
                            mRootView.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same code mapping as the record load, but 103 and 404 show a
                        // message instead of replacing the layout, and no indicator is touched.
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                            int code = exceptionCode(e);
                            switch (code){
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                case 404:
                                    mRootView.showMessage(e.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, drops the injected references so this presenter no longer holds
        // them once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
