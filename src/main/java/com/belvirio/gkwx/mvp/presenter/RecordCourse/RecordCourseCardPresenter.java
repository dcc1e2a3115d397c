/*
 * Drives a paged list of purchased course cards, using the same structure as the recorded-course
 * list: the constructor builds the adapter and gives its wrapper to the view, and the view's
 * refresh and load-more callbacks call getRecordCourseCardList. Here currentPage holds the last
 * page loaded, and a load-more request asks for currentPage + 1. A successful non-empty response
 * appends its rows and replaces currentPage and totalPage with the server's current_page and
 * last_page. Clicking a card opens either the package or the year-card screen, depending on its
 * type.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.belvirio.gkwx.mvp.model.entity.RecordCourseCardBean;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.PackageCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity;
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
public class RecordCourseCardPresenter extends BasePresenter<RecordCourseCardContract.Model, RecordCourseCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the card rows; mLRecyclerViewAdapter wraps it for the LRecyclerView and its click
     * listener.
     */
    private BaseAdapter<RecordCourseCardBean.CardsBean.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Stays 0 until a non-empty page arrives, so onLoadMore before then reports no more data.
     */
    private int totalPage;
    /**
     * Last page loaded, not the next one to fetch; getRecordCourseCardList adds one for load-more.
     */
    private int currentPage = 1;

    @Inject
    public RecordCourseCardPresenter(RecordCourseCardContract.Model model, RecordCourseCardContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<RecordCourseCardBean.CardsBean.DataBean>(mApplication) {

            @Override
            public int getLayoutId() {
                return R.layout.item_record_course_card;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Binding has no null checks, so every bean and its name, pic, expiration time and
                // day count must be present.
                RecordCourseCardBean.CardsBean.DataBean bean = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext,
                        GlideImageConfig
                                .builder()
                                .url(bean.getPic())
                                .placeholder(R.mipmap.nordeza)
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build());

                holder.setText(R.id.item_title,bean.getName());
                // substring(0, 10) keeps the first ten characters of expiration_time, so a value
                // shorter than ten characters throws StringIndexOutOfBoundsException.
                holder.setText(R.id.item_time,"有效期至 "+bean.getExpiration_time().substring(0,10));
                // A day count of 30, for example, is shown as "剩余 30 天".
                holder.setText(R.id.item_num,"剩余 "+bean.getDay()+" 天");

            }
        };
        mLRecyclerViewAdapter =new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks are ignored while isConnected() returns true.
                if(isConnected()) return;
                RecordCourseCardBean.CardsBean.DataBean bean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putString("type", bean.getType());
                bundle.putString("title", bean.getName());
                // Type "2" opens the package screen, and any other type, null included, opens the
                // year-card screen; both receive id, type and title.
                if("2".equals(bean.getType())) {
                    mRootView.launchActivity(PackageCardActivity.class, bundle,0);
                } else {
                    mRootView.launchActivity(YearCardActivity.class, bundle,0);
                }

            }
        });
    }

    /**
     * When isConnected() returns true, this only ends the refresh indicator and rebinds. Otherwise
     * it empties the list, resets to page 1 and fetches with init true.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getRecordCourseCardList(true);

        }
    }

    /**
     * currentPage is not changed here, because getRecordCourseCardList requests the following page
     * itself.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            if (currentPage < totalPage) {
                getRecordCourseCardList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    /**
     * 获取已购课程套餐
     */
    public void getRecordCourseCardList(boolean init) {
        // A refresh asks for currentPage and a load-more for the next page: with currentPage 2,
        // init false sends "3", and after onRefresh has reset currentPage, init true sends "1".
        addSubscrebe(mModel.getRecordCourseCardList((init ? currentPage : currentPage + 1) + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                }).subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {// 获取数据完成

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<RecordCourseCardBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<RecordCourseCardBean> baseJson) {
                        // Only a missing view is checked; baseJson goes to responseCode as
                        // received.
                        if (null == mRootView) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                RecordCourseCardBean recordMockListBean = baseJson.getData();
                                if (init) {
                                    adapter.clear();
                                }
                                // An empty first page shows the empty layout, while an empty later
                                // page leaves the rows already shown.
                                if (recordMockListBean != null && recordMockListBean.getCards() != null && recordMockListBean.getCards().getData() != null && recordMockListBean.getCards().getData().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(recordMockListBean.getCards().getData());
                                    // The counters move only after a non-empty page, so a failed
                                    // or empty load-more keeps currentPage at its old value and
                                    // the next attempt asks for the same page.
                                    totalPage = recordMockListBean.getCards().getLast_page();
                                    currentPage = recordMockListBean.getCards().getCurrent_page();
                                } else if (init) {
                                    mRootView.showEmptyLayout();
                                }

                                if (init) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }

                                break;
                            // Code 400 shows the empty layout without any message.
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            // The view switches to the no-network layout, and then the string
                            // resource is passed through onError so that exceptionCode can decide
                            // any further layout.
                            case 300:
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, or arriving after the view is gone, are ignored,
                        // and codes other than 100, 103 and 404 leave the view unchanged.
                        if (null == t || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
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


                }));
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's references to the injected helpers and the Application once the
        // base presenter has been torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
