/*
 * Drives a paged list of completed study-center courses. The constructor builds an item adapter,
 * wraps it in an LRecyclerViewAdapter and gives the wrapper to the view, so the view must be
 * usable before construction ends. onRefresh and onLoadMore move currentPage and call
 * getStudyCenterCourseList, which requests the "completed" list for that page, replaces or extends
 * the shared adapter's items, copies the server's page counters, and tells the view which layout
 * to show and which pull action has finished. onDestroy drops the held references after the base
 * cleanup.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterCourseBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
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
public class CompleteCoursePresenter extends BasePresenter<CompleteCourseContract.Model, CompleteCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * currentPage is the 1-based page to request next and is overwritten with the server's
     * current_page after each non-empty success; totalPage is taken from last_page and stays 0
     * until then.
     */
    private int currentPage = 1;
    private int totalPage;

    private BaseAdapter<StudyCenterCourseBean.DataBean> adapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Inject
    public CompleteCoursePresenter(CompleteCourseContract.Model model, CompleteCourseContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // initAdapter must run before setAdapter, because it is what assigns
        // mLRecyclerViewAdapter; swapping the two lines would pass null to the view.
        initAdapter();

        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    //设置适配器
    private void initAdapter() {
        adapter = new BaseAdapter<StudyCenterCourseBean.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_study_center_course;
            }

            @Override
            public void onBindItemHolder(final BaseHolder holder, int position) {
                // Rows are read by position from the adapter's current data list, so the position
                // must fall within the items loaded so far.
                StudyCenterCourseBean.DataBean item = getDataList().get(position);
                // Loads the course cover into item_iv through the injected image loader, showing
                // the nordeza mipmap until the image arrives.
                mImageLoader.loadImage(mContext, GlideImageConfig.builder().url(item.getTitle_pic()).imagerView(holder.getImageView(R.id.item_iv)).placeholder(R.mipmap.nordeza).build());
                holder.setText(R.id.item_title, item.getName());

                // The shared row layout has two number fields that stay hidden here and a
                // completion marker that is shown, so every row in this list reads as finished.
                holder.getView(R.id.item_number).setVisibility(View.GONE);
                holder.getView(R.id.item_num).setVisibility(View.GONE);
                holder.getView(R.id.item_complete).setVisibility(View.VISIBLE);
            }

        };

        // Both adapters are kept: item changes go to the inner adapter, while full refresh
        // notifications go to the wrapper the view holds.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isConnected()) {

                } else {
                    StudyCenterCourseBean.DataBean item = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    // The id is turned into a string by concatenation and passed under the
                    // "courseId" key, with request code 0 for the launch.
                    bundle.putString("courseId", "" + item.getId());
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                }
            }
        });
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
            getStudyCenterCourseList(true);
        }
    }

    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // Example: with currentPage 2 and totalPage 3, page 3 is requested; with currentPage 3
            // and totalPage 3, the view is told there is nothing more. Before any successful load
            // totalPage is 0, so this also reports no more.
            if (currentPage < totalPage) {
                currentPage++;
                getStudyCenterCourseList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    public void getStudyCenterCourseList(final boolean isRefresh) {
        // The page number is sent as a string, and RetryWithDelay retries a failed request up to
        // three times, waiting between tries, before the error reaches onError.
        addSubscrebe(mModel.getStudyCenterCourseList("completed", "" + currentPage)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<StudyCenterCourseBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<StudyCenterCourseBean> studyCenterCourseBeanBaseJson) {
                        // The view can be detached once the screen is gone, so responses arriving
                        // afterwards are dropped here.
                        if (mRootView == null) {
                            return;
                        }
                        // 300 takes the error path with a fixed string-resource message, 200 loads
                        // data, 400 shows the empty layout, and any other code changes nothing.
                        switch (responseCode(studyCenterCourseBeanBaseJson)) {
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // Calling onError directly reuses its cleanup: a load-more page is
                                // rolled back and the pull indicator is stopped.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 200:
                                StudyCenterCourseBean courseBean = studyCenterCourseBeanBaseJson.getData();
                                // On refresh the old items are cleared even when the new page is
                                // empty, so an empty response leaves an empty list rather than
                                // stale rows.
                                if (isRefresh) {
                                    adapter.clear();
                                }
                                if (null == courseBean || null == courseBean.getData() || courseBean.getData().size() <= 0) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(courseBean.getData());
                                    // The page counters only change when the page has items, so an
                                    // empty page keeps the previous values.
                                    totalPage = courseBean.getLast_page();
                                    currentPage = courseBean.getCurrent_page();
                                }

                                // Only the refresh path sends a full notification to the wrapper;
                                // the load-more path just ends the load-more indicator.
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
                        // Undoes the increment made in onLoadMore: after a failed request for page
                        // 3, currentPage drops back to 2, so the next load more asks for page 3
                        // again.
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
                        // A null error, an empty message or a detached view shows no layout. Codes
                        // other than 103, 404 and 100 are also ignored.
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

                            // Unlike 103 and 404, this code swaps in the no-network layout and
                            // does not show the error text.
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
        // Runs after the base cleanup, so the presenter keeps no hold on the application or its
        // helpers once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
