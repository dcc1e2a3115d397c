/*
 * Drives a course search screen. It keeps past search terms in shared preferences and shows them
 * in one adapter, and it pages search results from the model into a second adapter wrapped in an
 * LRecyclerViewAdapter. The constructor loads the history, chooses the record or no-record layout
 * and hands both adapters to the view, so the view is set up before any search. A search starts
 * either from the view after setTitle and setCurrentPage, or from tapping a history item.
 * getSearchList records the term, requests page currentPage and then replaces or appends results,
 * while onLoadMore advances currentPage toward the totalPage learned from the last response.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SearchContract;
import com.belvirio.gkwx.mvp.model.entity.SearchBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<String> recordBaseAdapter;
    private BaseAdapter<SearchBean.DataBean> searchBaseAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * One-based page number, sent to the model as a string; history taps reset it to 1 and
     * onLoadMore increments it.
     */
    private int currentPage = 1;
    /**
     * Last page reported by a successful response. It stays 0 until then, so onLoadMore's page
     * check fails before the first result arrives.
     */
    private int totalPage;
    private String title;
    /**
     * Read once from preferences in the constructor and sent with every search request.
     */
    private String gradeId;
    /**
     * Distinct search terms in the order they were first searched; the in-memory copy of the JSON
     * array stored under search_records.
     */
    private List<String> recordList = new ArrayList<>();

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        // initData runs after super() so that mRootView is available for showDel, and before the
        // layout choice, which depends on how many records it loaded.
        initData();
        if (recordList.size() > 0) {
            mRootView.showRecordLayout();
        } else {
            mRootView.showNoRecordLayout();
        }
        // Both adapters are created only here, so setDataList and setAdapter must come after
        // initAdapter.
        initAdapter();
        recordBaseAdapter.setDataList(recordList);
        mRootView.setAdapter(recordBaseAdapter, mLRecyclerViewAdapter);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSize() {
        return recordList.size();
    }

    /**
     * Parses the saved search_records string as a JSON array and copies each element as a string
     * into recordList. It then shows the delete control only when at least one term was read; if
     * reading or parsing throws, showDel is not called.
     */
    private void initData() {
        try {
            String search_records = SPUtils.getInstance(mApplication)
                    .getString("search_records");
            JSONArray jsonArray = new JSONArray(search_records);
            for (int i = 0; i < jsonArray.length(); i++) {
                recordList.add(jsonArray.get(i).toString());
            }
            if (recordList.size() > 0) {
                mRootView.showDel(true);
            } else {
                mRootView.showDel(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the history in three places (the preferences key, recordList and the adapter), then
     * switches the view to the no-record layout; search results already shown stay in place.
     */
    public void del() {
        SPUtils.getInstance(mApplication).remove("search_records");
        recordList.clear();
        recordBaseAdapter.clear();
        mRootView.showNoRecordLayout();
    }

    private void initAdapter() {
        // Each history row shows the term at its position in the adapter's own data list.
        recordBaseAdapter = new BaseAdapter<String>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                holder.setText(R.id.item_title, recordBaseAdapter.getDataList().get(position));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_search;
            }
        };
        recordBaseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A new search from history always starts from the first page.
                currentPage = 1;
                // The tapped term becomes the current title, and getSearchList(true) replaces the
                // results rather than appending to them.
                title = recordBaseAdapter.getDataList().get(position);
                getSearchList(true);
            }
        });
        searchBaseAdapter = new BaseAdapter<SearchBean.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                SearchBean.DataBean dataBean = searchBaseAdapter.getDataList().get(position);
                // onDestroy nulls the image loader, so rows bound after that skip the picture but
                // still get their text.
                if (mImageLoader != null) {
                    mImageLoader.loadImage(mContext, GlideImageConfig
                            .builder()
                            .url(dataBean.getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv))
                            .build());
                }

                holder.setText(R.id.item_title, dataBean.getName());
                holder.setText(R.id.item_num, dataBean.getViewcount() + WEApplication.getContext()
                        .getString(R.string.learns_people));
                // A power of 1 shows the bought label instead of a price, and that label is hidden
                // when Api.singleCourseBuyDisabled is 1. The old price is hidden on this branch.
                // Every branch sets both price views' visibility because RecyclerView reuses rows
                // that may still carry another course's state.
                if (1 == dataBean.getPower()) {
                    if (Api.singleCourseBuyDisabled == 1) {
                        holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                    } else {
                        holder.getTextView(R.id.item_price).setVisibility(View.VISIBLE);
                    }
                    holder.setText(R.id.item_price, mContext.getString(R.string.bug_already));
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                } else {
                    // Prices arrive as strings and are compared as doubles. Marked 19.9 with old
                    // 29.9 shows ￥19.9 and a struck-through ￥29.9; marked 29.9 with old 29.9 hides
                    // the old price; a marked price of 0 shows the free label.
                    Double marked_price = Double.valueOf(dataBean.getMarked_price());
                    if (marked_price > 0) {
                        holder.getTextView(R.id.item_price).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_price, "￥" + dataBean.getMarked_price());
                        Double tag = Double.valueOf(dataBean.getOld_price());
                        if (tag > marked_price) {
                            holder.getTextView(R.id.item_oldprice).setVisibility(View.VISIBLE);
                            holder.setText(R.id.item_oldprice, "￥" + dataBean.getOld_price());
                            // The strike-through flag is added to the existing paint flags.
                            holder.getTextView(R.id.item_oldprice).getPaint().setFlags(holder
                                    .getTextView(R.id.item_oldprice).getPaint().getFlags() | Paint
                                    .STRIKE_THRU_TEXT_FLAG);
                        } else {
                            holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getTextView(R.id.item_price).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_price, "免费");
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_course;
            }
        };
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(searchBaseAdapter);
        // Tapping a result opens CourseDetailsActivity with the course id, converted to a string,
        // under the courseId key.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchBean.DataBean dataBean = searchBaseAdapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "" + dataBean.getId());
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
    }

    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(true);
            return;
        }
        // With currentPage 2 and totalPage 3, page 3 is requested and appended; at 3 of 3 the view
        // is told there is no more.
        if (currentPage < totalPage) {
            ++currentPage;
            getSearchList(false);
        } else {
            mRootView.setNoMore(true);
        }
    }

    public
    void getSearchList(boolean isRefresh) {
        // A non-empty title not yet in the history is appended, and the whole list is rewritten to
        // preferences as JSON, the same format initData reads back. Searching a term again leaves
        // its position unchanged.
        if (!TextUtils.isEmpty(title) && !recordList.contains(title)) {
            recordList.add(title);
            recordBaseAdapter.setDataList(recordList);
            SPUtils.getInstance(mApplication).remove("search_records");
            SPUtils.getInstance(mApplication).put("search_records", new Gson().toJson(recordList));
        }
        if (mRootView != null) {
            mRootView.showDel(true);
        }
        // Failures pass through RetryWithDelay before reaching the subscriber. The second
        // subscribeOn puts the doOnSubscribe loading dialog on the main thread, while the network
        // call still runs on the io scheduler set first.
        addSubscrebe(mModel.getSearchList(title, gradeId, currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // hideLoading runs after success and after error alike, so the loading dialog
                    // does not stay up when a request fails.
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<SearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SearchBean> userBeanBaseJson) {
                        // The view may have been detached while the request was in flight; if so,
                        // the response is ignored.
                        if (mRootView == null) return;
                        switch (responseCode((userBeanBaseJson))) {
                            case 200:
                                // A refresh clears old results first and shows the empty layout
                                // when the page has no items. A load-more appends without that
                                // check and then signals loadMoreComplete instead of a full
                                // notify.
                                if (isRefresh) {
                                    searchBaseAdapter.clear();
                                    if (userBeanBaseJson.getData().getData() != null && userBeanBaseJson.getData().getData().size() > 0) {

                                        mRootView.showDataLayout();
                                        searchBaseAdapter.addAll(userBeanBaseJson.getData().getData());
                                        // On a refresh that returns no items, totalPage keeps its
                                        // previous value.
                                        totalPage = userBeanBaseJson.getData().getLast_page();
                                    } else {
                                        mRootView.showNoDataLayout();
                                    }
                                } else {
                                    mRootView.showDataLayout();
                                    searchBaseAdapter.addAll(userBeanBaseJson.getData().getData());
                                    totalPage = userBeanBaseJson.getData().getLast_page();
                                }
                                if (isRefresh) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            // Codes 300 and 400 both switch to the no-data layout and route a
                            // message through onError, which changes the view further only for the
                            // codes it handles.
                            case 300:
                                mRootView.showNoDataLayout();
                                onError(new Throwable(mApplication.getString(R.string
                                        .login_filed_try_again)));
                                break;
                            case 400:

                                onError(new Throwable(userBeanBaseJson.getMsg()));
                                mRootView.showNoDataLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A missing or empty message returns early, so a 400 response with an
                        // empty msg leaves the no-data layout as the only visible effect.
                        if (null == t || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        // Codes 404 and 103 both show the error layout with the message, 100 shows
                        // the no-network layout, and any other code changes nothing.
                        switch (exceptionCode(t)) {

                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        // The image loader check in the result binder relies on these fields being nulled here,
        // after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
