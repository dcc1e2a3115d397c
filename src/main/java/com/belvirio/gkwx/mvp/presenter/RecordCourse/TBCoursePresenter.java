/*
 * Presents a paged, filterable list of courses. The constructor builds the list adapter and gives
 * its wrapper to the view. Filter events and setters update shared filter state: grade, subject,
 * type, and one remembered category per tier. onRefresh and onLoadMore then call getCourseList,
 * which asks the model for one page and feeds the result into the adapter. currentPage and
 * totalPage are shared between load-more and the response callbacks, so a failed load-more rolls
 * currentPage back. Tapping a row opens the course details screen for that course.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.Api;
import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class TBCoursePresenter extends BasePresenter<TBCourseContract.Model, TBCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private BaseAdapter<CourseListBean.Data.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Course type sent with every request. setType handles "1" to "5", and a combined filter
     * (event 10) resets it to "1".
     */
    private String type = "1";
    /**
     * Category id actually sent with requests. It holds one of cateGory1–3, matching the current
     * type, or is empty.
     */
    private String categoryId = "";
    private String gradeId;
    private String subjectId;
    private int currentPage = 1; //当前页
    /**
     * Stays 0 until a non-empty page arrives, so onLoadMore's page check fails before then.
     */
    private int totalPage; //总页数

    /**
     * Last category chosen for each of the three tiers, kept so setType can restore it when the
     * type switches back. Empty means no category filter.
     */
    private String cateGory1 = "";
    private String cateGory2 = "";
    private String cateGory3 = "";

    private String name1;
    private String name2;
    private String name3;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getCateGory1() {
        return cateGory1;
    }

    public void setCateGory1(String cateGory1) {
        this.cateGory1 = cateGory1;
    }

    public String getCateGory2() {
        return cateGory2;
    }

    public void setCateGory2(String cateGory2) {
        this.cateGory2 = cateGory2;
    }

    public String getCateGory3() {
        return cateGory3;
    }

    public void setCateGory3(String cateGory3) {
        this.cateGory3 = cateGory3;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getType() {
        return type;
    }

    /**
     * The adapter is built before the view is called, so the view gets a ready list adapter as
     * soon as the presenter exists.
     */
    @Inject
    public TBCoursePresenter(TBCourseContract.Model model, TBCourseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        // Each row binds the image, title, view count and price of the course at that position in
        // the adapter's data list.
        adapter = new BaseAdapter<CourseListBean.Data.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_course;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                CourseListBean.Data.DataBean item = adapter.getDataList().get(position);
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder()
                        .url(item.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title, item.getName());
                holder.setText(R.id.item_num, item.getViews() + WEApplication.getContext().getString(R.string.learns_people));
                // When single-course purchase is disabled, the price view is hidden. The setText
                // calls below still fill it, but nothing here shows it again.
                if (Api.singleCourseBuyDisabled == 1) {
                    holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                }
                holder.setText(R.id.item_price, "￥" + item.getMarked_price());
                // Power 1 replaces the price with the already-bought text and hides the old price.
                if (1 == item.getPower()) {
                    holder.setText(R.id.item_price, mContext.getString(R.string.bug_already));
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.item_price, "￥" + item.getMarked_price());
                    //划线的价格
                    if (Double.valueOf(item.getOld_price()) > Double.valueOf(item.getMarked_price())) {
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_oldprice, "￥" + item.getOld_price());
                        holder.getTextView(R.id.item_oldprice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        if (Api.singleCourseBuyDisabled == 1) {
                            holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                    }
                }
            }
        };
        // The view receives this wrapper, not the plain adapter, and clicks are registered on the
        // wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseListBean.Data.DataBean item = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                // The id is sent as a string under courseId. The 0 is the request code passed to
                // launchActivity.
                bundle.putString("courseId", "" + item.getId());
                mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
    }

    /**
     * Handles filter events posted under this tag; obj must be a Bundle. A what of 1, 2 or 3 sets
     * that tier's category and name, shows the name and reloads from page 1. A what of 10 sets
     * grade and subject, clears every tier and resets type before reloading. Any other what is
     * ignored.
     */
    @Subscriber(tag = "yesrCardCourse")
    public void refreshList(Message message) {
        Bundle bundle;
        switch (message.what) {
            case 1: {
                bundle = (Bundle) message.obj;
                this.categoryId = cateGory1 = bundle.getString("categoryId");
                name1 = bundle.getString("name");
                mRootView.setText(name1);
                currentPage = 1;
                onRefresh();
                break;
            }
            case 2: {
                bundle = (Bundle) message.obj;
                this.categoryId = cateGory2 = bundle.getString("categoryId");
                name2 = bundle.getString("name");
                mRootView.setText(name2);
                currentPage = 1;
                onRefresh();
                break;
            }
            case 3: {
                bundle = (Bundle) message.obj;
                this.categoryId = cateGory3 = bundle.getString("categoryId");
                name3 = bundle.getString("name");
                mRootView.setText(name3);
                currentPage = 1;
                onRefresh();
                break;
            }
            case 10: {
                bundle = (Bundle) message.obj;
                gradeId = bundle.getString("gradeId");
                subjectId = bundle.getString("subjectId");
                //统一筛选的时候就把课程类型取消掉和课程阶段的
                categoryId = cateGory1 = cateGory2 = cateGory3 = "";
                currentPage = 1;
                type = "1";
                name1 = "";
                name2 = "";
                name3 = "";
                mRootView.setTypeLayout(type);
                onRefresh();
                break;
            }

        }
    }

    /**
     * If isConnected() returns true, it only ends the refresh indicator and redraws the rows
     * already held. Otherwise it empties the list, returns to page 1 and requests it with
     * is_refresh true.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseList(true);
        }
    }

    /**
     * If isConnected() returns true, it only clears the view's no-more state. Otherwise it asks
     * for the next page while currentPage < totalPage; for example, on page 2 of 5 it requests 3.
     * At the last page it reports no more.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            if (currentPage < totalPage) {
                currentPage++;
                getCourseList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    /**
     * Requests page currentPage with the current grade, subject, type and category. When
     * is_refresh is true, the response replaces the list and ends pull-to-refresh. When it is
     * false, the response is appended and ends load-more.
     */
    public void getCourseList(final boolean is_refresh) {
        addSubscrebe(mModel.getCourseList(gradeId, subjectId, type, categoryId, currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean jsonObject) {
                        if(mRootView==null){
                            return;
                        }
                        // On status 200, the server's last_page and current_page overwrite
                        // totalPage and currentPage, keeping paging in step with what was
                        // returned.
                        if (jsonObject.getStatus() == 200) {
                            CourseListBean.Data data = jsonObject.getData();
                            if (is_refresh) {
                                adapter.clear();
                            }
                            // An empty or missing page shows the empty layout. On refresh the list
                            // was already cleared, so no old rows remain.
                            if (data != null && data.getData()!= null && data.getData().size() > 0) {
                                mRootView.showSuccessLayout();
                                adapter.addAll(data.getData());
                                totalPage = data.getLast_page();
                                currentPage = data.getCurrent_page();
                            } else {
                                mRootView.showEmptyLayout();
                            }
                            if (is_refresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else if (jsonObject.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                            endLoading(is_refresh);
                        } else {
                            mRootView.showNoNetworkLayout();
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            endLoading(is_refresh);
                        }
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        } else if (mRootView == null) {
                            return;
                        }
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


    /**
     * For load-more, this also undoes onLoadMore's increment. For example, a failed request for
     * page 3 leaves currentPage at 2, so the next load-more asks for page 3 again.
     */
    private void endLoading(boolean is_refresh) {
        if (is_refresh) {
            mRootView.refreshComplete();
        } else {
            currentPage--;
            mRootView.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Types 1 to 3 restore that tier's remembered category, and 4 and 5 send none. Any other value
     * keeps the previous categoryId. Nothing is fetched here.
     */
    public void setType(String type) {
        this.type = type;
        switch (type) {
            case "1": {
                categoryId = cateGory1;
                break;
            }
            case "2": {
                categoryId = cateGory2;
                break;
            }
            case "3": {
                categoryId = cateGory3;
                break;
            }
            case "4": {
                categoryId = "";
                break;
            }
            case "5": {
                categoryId = "";
                break;
            }
        }
    }
}
