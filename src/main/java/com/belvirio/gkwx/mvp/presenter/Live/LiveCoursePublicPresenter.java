/*
 * Loads a paged list of public live courses from the model and shows them in a recycler list whose
 * click opens a web page. The constructor builds the item adapter, wraps it, and gives the wrapper
 * to the view. onRefresh restarts at page 1 and replaces the list, and onLoadMore asks for the
 * next page while currentPage is below totalPage. Both pages counters are overwritten from each
 * successful response, and a failed load-more steps currentPage back. The adapter's data list is
 * shared by binding, click handling and the response handler, and all of them run on the main
 * thread.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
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

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class LiveCoursePublicPresenter extends BasePresenter<LiveCoursePublicContract.Model, LiveCoursePublicContract.View> {
    /**
     * Wrapper handed to the view. The refresh path notifies it directly, while onRefresh's early
     * exit notifies the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<LiveCoursePubliceListBean.CourseBean.DataBean> adapter;
    /**
     * Last page number from the latest non-empty response. It starts at 0, so onLoadMore before
     * any data arrives reports no more pages, because 1 < 0 is false.
     */
    private int totalPage;
    /**
     * 1-based page number that is sent with the next request.
     */
    private int currentPage = 1;

    @Inject
    public LiveCoursePublicPresenter(LiveCoursePublicContract.Model model, LiveCoursePublicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Must come before setAdapter because it assigns mLRecyclerViewAdapter. Otherwise the view
        // would get null.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<LiveCoursePubliceListBean.CourseBean.DataBean>(mApplication) {

            @Override
            public int getLayoutId() {
                return R.layout.item_live_course_public_new;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int i) {
                // Binding stops if the list or the item at i is empty. Any field that is empty
                // is cleared so the recycled holder does not keep the previous item's content.
                if (!StringUtils.isNotEmpty(adapter.getDataList())) return;
                if (!StringUtils.isNotEmpty(adapter.getDataList().get(i))) return;
                LiveCoursePubliceListBean.CourseBean.DataBean dataBean = adapter.getDataList().get(i);
                if (StringUtils.isNotEmpty(dataBean.getTitle_pic())) {
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(dataBean.getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv))
                            .build());
                } else {
                    holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.nordeza);
                }

                if (StringUtils.isNotEmpty(dataBean.getName())) {
                    holder.setText(R.id.item_title, dataBean.getName());
                } else {
                    holder.setText(R.id.item_title, "");
                }

                if (StringUtils.isNotEmpty(dataBean.getSubjectName()) && StringUtils.isNotEmpty(dataBean.getGradeName())) {
                    // Subject and grade are joined with two spaces, e.g. "Math" and "Grade 7" give
                    // "Math  Grade 7". The text is cleared unless both are present.
                    holder.setText(R.id.item_num, dataBean.getSubjectName()+"  "+dataBean.getGradeName());
                } else {
                    holder.setText(R.id.item_num, "");
                }
            }
        };
        // Click positions come from this wrapper and are used directly as indexes into the
        // adapter's data list.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any exception while reading the item or launching is caught and dropped, so the
                // click simply does nothing.
                try {
                    // When isConnected() returns true, the click is ignored.
                    if (isConnected()) {
                        return;
                    }
                    if (!StringUtils.isNotEmpty(adapter.getDataList())) return;
                    if (!StringUtils.isNotEmpty(adapter.getDataList().get(position))) return;
                    // Items without a visit URL do not navigate.
                    if (!StringUtils.isNotEmpty(adapter.getDataList().get(position).getVisitUrl())) return;
                    LiveCoursePubliceListBean.CourseBean.DataBean dataBean = adapter.getDataList().get(position);
                    Bundle intent = new Bundle();
                    intent.putString("url", dataBean.getVisitUrl());
                    // Request code 0, with the item's URL in the bundle under the key "url".
                    mRootView.launchActivity(WebActivity.class, intent, 0);
                } catch (Exception e) {

                }
            }
        });
    }

    public void onRefresh() {
        // When isConnected() returns true, no request is made. The refresh indicator is stopped
        // and the current items are redrawn.
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
            return;
        }
        // The list stays empty until the response arrives. The 200 handler clears it again before
        // adding the new items.
        adapter.clear();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        currentPage = 1;
        getLiveCoursePubliceList(true);
    }

    public void onLoadMore() {
        // When isConnected() returns true, no page is requested and the no-more state is turned
        // off.
        if (isConnected()) {
            mRootView.setNoMore(false);
            return;
        }
        // Example: with totalPage 3 and currentPage 2, currentPage becomes 3 and page "3" is
        // requested. On the next call 3 < 3 is false, so setNoMore(true) is called.
        if (currentPage < totalPage) {
            currentPage = currentPage + 1;
            getLiveCoursePubliceList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    public void getLiveCoursePubliceList(boolean pullToRefresh) {
        addSubscrebe(
                mModel.getLiveCoursePubliceList("0", "" + currentPage)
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
                        .subscribe(new ErrorHandleSubscriber<BaseJson<LiveCoursePubliceListBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<LiveCoursePubliceListBean> baseJson) {
                                if (mRootView == null) return;
                                // Codes other than 300, 200 and 400 fall through the switch with
                                // no view update.
                                int code = responseCode(baseJson);
                                switch (code) {
                                    case 300: {
                                        mRootView.showNoNetworkLayout();
                                        // Routes through onError so the indicator is ended and,
                                        // for load-more, the page is stepped back. Which layout
                                        // onError shows depends on exceptionCode of this message.
                                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                        break;
                                    }
                                    case 200: {
                                        LiveCoursePubliceListBean data = baseJson.getData();
                                        // On refresh the new page replaces the list. On load-more
                                        // it is appended.
                                        if (pullToRefresh) adapter.clear();
                                        // An empty or missing course list shows the empty layout,
                                        // also on load-more. The page counters are left unchanged
                                        // in that case.
                                        if (data != null && data.getCourse() != null && data.getCourse().getData() != null && data.getCourse().getData().size() > 0) {
                                            mRootView.showSuccessLayout();
                                            adapter.addAll(data.getCourse().getData());
                                            // Both counters come from the server. For example,
                                            // last_page 5 and current_page 2 mean the next
                                            // onLoadMore requests page 3.
                                            totalPage = data.getCourse().getLast_page();
                                            currentPage = data.getCourse().getCurrent_page();
                                        } else {
                                            mRootView.showEmptyLayout();
                                        }
                                        if (pullToRefresh){
                                            mRootView.refreshComplete();
                                            mLRecyclerViewAdapter.notifyDataSetChanged();
                                        }else {
                                            mRootView.loadMoreComplete();
                                        }
                                        break;
                                    }
                                    case 400: {
                                        mRootView.showEmptyLayout();
                                        if (pullToRefresh) {
                                            mRootView.refreshComplete();
                                        } else {
                                            mRootView.loadMoreComplete();
                                        }
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // onLoadMore raised currentPage before the request. If page 3
                                // fails, the counter goes back to 2, so the next load-more asks
                                // for page 3 again.
                                if (!pullToRefresh) currentPage = currentPage - 1;
                                if (mRootView != null) {
                                    if (pullToRefresh) {
                                        mRootView.refreshComplete();
                                    } else {
                                        mRootView.loadMoreComplete();
                                    }
                                }
                                // The layout choice below needs a message, so an error without one
                                // only ends the indicator.
                                if (e == null) return;
                                if (TextUtils.isEmpty(e.getMessage())) return;
                                if (mRootView == null) return;
                                // 404 and 103 show the error layout with the message, and 100
                                // shows the no-network layout. Any other code leaves the layout as
                                // it is.
                                int code = exceptionCode(e);
                                if (code == 404) {
                                    mRootView.showErrorLayout(e.getMessage());
                                }if (code == 103) {
                                    mRootView.showErrorLayout(e.getMessage());
                                }
                                if (code == 100) {
                                    mRootView.showNoNetworkLayout();
                                }
                            }
                        })
        );
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the references taken in the constructor are cleared.
        // mRootView is not cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
