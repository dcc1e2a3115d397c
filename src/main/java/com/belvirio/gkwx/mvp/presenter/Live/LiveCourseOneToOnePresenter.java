/*
 * Drives a paged list of one-to-one live courses. The constructor builds a RecyclerView adapter,
 * wraps it in an LRecyclerViewAdapter and hands the wrapper to the view. onRefresh and onLoadMore
 * turn pull gestures into calls to getLiveCourseOneToOneList, which asks the model for page
 * currentPage on an io thread and handles the reply on the main thread. The reply fills the shared
 * adapter and copies the server's current and last page into currentPage and totalPage, which
 * onLoadMore then compares; a failed load-more steps currentPage back by one. Tapping a row opens
 * LiveCourseOneToOneDetailActivity with that course's id and name.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneListBean;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseOneToOneDetailActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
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
public class LiveCourseOneToOnePresenter extends BasePresenter<LiveCourseOneToOneContract.Model, LiveCourseOneToOneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<LiveCourseOneToOneListBean.CourseBean.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Last page number as reported by the server. It stays 0 until a page with items arrives, so a
     * load-more before that calls setNoMore(true).
     */
    private int totalPage;
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh, is raised by onLoadMore and
     * is overwritten by the server's current_page after each non-empty page.
     */
    private int currentPage = 1;

    @Inject
    public LiveCourseOneToOnePresenter(LiveCourseOneToOneContract.Model model, LiveCourseOneToOneContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initAdapter must run before setAdapter because it creates mLRecyclerViewAdapter. It must
        // also run after mApplication is set, since the adapter is built with it.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<LiveCourseOneToOneListBean.CourseBean.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_live_course_public;
            }


            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Rows are read by position straight from the adapter's data list, the same list
                // that addAll fills in onNext.
                LiveCourseOneToOneListBean.CourseBean.DataBean bean = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(bean.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title, bean.getName());
                // Progress text joins the completed section count and the total section count with
                // string resources and a literal separator.
                holder.getTextView(R.id.item_time).setText(mApplication.getString(R.string.completed) + bean.getSectionSections() + mApplication.getString(R.string.course) + "  共" + bean.getTotalSections() + mApplication.getString(R.string.course));
                holder.getTextView(R.id.item_time).setTextColor(UiUtils.getColor(R.color.c_bd));
                // The item layout carries three status views, and all three are hidden for every
                // row here.
                holder.getView(R.id.item_start).setVisibility(View.GONE);
                holder.getView(R.id.item_no_start).setVisibility(View.GONE);
                holder.getView(R.id.item_end).setVisibility(View.GONE);
            }
        };
        // The view receives the wrapper rather than the inner adapter, so click dispatch and
        // list-wide notifications go through it.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position is used directly as an index into the inner adapter's list.
                LiveCourseOneToOneListBean.CourseBean.DataBean bean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                // The id is stored as a String through + "" concatenation, and the course name
                // goes under title. Request code 0 is passed to launchActivity.
                bundle.putString("id", bean.getId() + "");
                bundle.putString("title", bean.getName());
                mRootView.launchActivity(LiveCourseOneToOneDetailActivity.class, bundle, 0);
            }
        });
    }

    /**
     * When isConnected() returns true, only the refresh indicator is ended and the current rows
     * are redrawn. Otherwise the list is emptied, paging goes back to page 1 and a refresh request
     * is sent.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            // Clearing and notifying the wrapper empties the visible list at once, before the
            // reply arrives; onNext clears again on refresh.
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getLiveCourseOneToOneList(true);
        }
    }

    /**
     * When isConnected() returns false, a page is requested only while currentPage is below
     * totalPage. Example: with totalPage 3 and currentPage 2, currentPage becomes 3 and page 3 is
     * fetched. The next call sees 3 < 3 as false and calls setNoMore(true).
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            if (currentPage < totalPage) {
                currentPage++;
                getLiveCourseOneToOneList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    public void getLiveCourseOneToOneList(boolean isRefresh) {
        // The network call is subscribed on an io thread. The later subscribeOn(mainThread) only
        // moves the doOnSubscribe hook, and observeOn delivers onNext and onError on the main
        // thread, where the adapter and view are changed.
        addSubscrebe(mModel.getLiveCourseOneToOneList(currentPage + "")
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<LiveCourseOneToOneListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LiveCourseOneToOneListBean> json) {
                        // A reply may arrive when no view is set, and returning here keeps it from
                        // touching one.
                        if (mRootView == null) return;
                        // A 200 status fills the list, 300 is routed into onError and 400 shows
                        // the empty layout. Any other value falls through and does nothing.
                        switch (responseCode(json)) {
                            case 200:
                                LiveCourseOneToOneListBean data = json.getData();
                                // On refresh the rows are dropped again here, so the reply
                                // replaces the list rather than extending it.
                                if (isRefresh) {
                                    adapter.clear();
                                }
                                if (data != null) {
                                    // The ad part is passed on whenever data exists, even when the
                                    // course list is empty.
                                    mRootView.setData(data.getAd());
                                }
                                mRootView.showSuccessLayout();
                                // Only a page with at least one course updates currentPage and
                                // totalPage; an empty or missing list leaves both unchanged.
                                // showNoDataLayout receives true when rows were added and false
                                // otherwise.
                                if (data != null && data.getCourse() != null && data.getCourse().getData() != null && data.getCourse().getData().size() > 0) {
                                    mRootView.showNoDataLayout(true);
                                    adapter.addAll(data.getCourse().getData());
                                    totalPage = data.getCourse().getLast_page();
                                    currentPage = data.getCourse().getCurrent_page();
                                } else {
                                    mRootView.showNoDataLayout(false);
                                }
                                // A refresh ends the pull indicator and notifies the wrapper of
                                // the replaced list. A load-more only ends the load-more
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
                                // back currentPage and ends its indicator.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                completeLoading(isRefresh);
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Undoes the increment made by onLoadMore so the same page is requested
                        // next time. Example: a failed fetch of page 3 leaves currentPage at 2.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        completeLoading(isRefresh);
                        // An error layout is chosen only for a throwable with a non-empty message
                        // while a view is set. Code 100 shows the no-network layout, 103 and 404
                        // show the message, and other codes show nothing.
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

    /**
     * Ends whichever indicator the request was started from: the refresh indicator for a refresh,
     * the load-more indicator otherwise.
     */
    private void completeLoading(boolean isRefresh) {
        if (mRootView == null) return;
        if (isRefresh) {
            mRootView.refreshComplete();
        } else {
            mRootView.loadMoreComplete();
        }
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
