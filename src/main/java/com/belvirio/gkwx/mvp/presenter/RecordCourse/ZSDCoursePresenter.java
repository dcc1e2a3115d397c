/*
 * Drives a paged course list for the view. The constructor builds a row adapter and hands its
 * LRecyclerViewAdapter wrapper to the view. Each load then goes through getCourseList, which asks
 * the model for one page filtered by grade, subject, the fixed type "2", category and page number.
 * Event-bus messages tagged "yesrCardCourse" change the filter and restart at page 1. onRefresh
 * and onLoadMore move currentPage and choose between a clearing reload and an appending one.
 * currentPage and totalPage are shared by all of these: a response overwrites both from the
 * server's paging fields, and a failed load-more steps currentPage back.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ZSDCoursePresenter extends BasePresenter<ZSDCourseContract.Model,ZSDCourseContract.View>{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Sent unchanged as the type argument of every list request, and exposed through getType().
     */
    private final String type = "2"; //考点类型
    /**
     * Holds the rows that are drawn. onBindItemHolder and the click listener both read rows from
     * its data list by position.
     */
    private BaseAdapter<CourseListBean.Data.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Empty means no category filter. A what 2 event sets it and a what 10 event clears it.
     */
    private String categoryId = "";
    /**
     * Page of the last requested or loaded list, starting at 1. onLoadMore raises it before a
     * request and onError lowers it again on failure.
     */
    private int currentPage = 1;
    /**
     * Last page reported by the server. It stays 0 until a non-empty page arrives, so onLoadMore
     * reports no more data before the first successful load (1 < 0 is false).
     */
    private int totalPage;

    /**
     * initAdapter has to run before setAdapter, because mLRecyclerViewAdapter is null until it
     * does. The view keeps this one wrapper, and later loads only change the inner adapter's
     * contents.
     */
    @Inject
    public ZSDCoursePresenter(ZSDCourseContract.Model model, ZSDCourseContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    /**
     * Filter values sent with every request. They stay null until the setters or a what 10 event
     * fill them.
     */
    private String subjectId;
    private String gradeId;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    private void initAdapter() {

        adapter = new BaseAdapter<CourseListBean.Data.DataBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int positionX) {
                CourseListBean.Data.DataBean data = adapter.getDataList().get(positionX);
                mImageLoader.loadImage(mContext, GlideImageConfig
                        .builder().url(data.getTitle_pic())
                        .placeholder(R.mipmap.nordeza).imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title,data.getName());
                holder.setText(R.id.item_num,data.getViews()+ WEApplication.getContext().getString(R.string.learns_people));
                holder.setText(R.id.item_price,"￥"+data.getMarked_price());
                // When single-course buying is disabled the price is hidden. The branches below
                // change only its text, so it stays hidden.
                if(Api.singleCourseBuyDisabled == 1){
                    holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                }
                // Power 1 puts the R.string.bug_already label in the price slot and hides the old
                // price.
                if(1 == data.getPower()){
                    holder.setText(R.id.item_price,mContext.getString(R.string.bug_already));
                    holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                }else{
                    holder.setText(R.id.item_price,"￥"+data.getMarked_price());
                    // The old price shows only when it is higher than the current price, so old
                    // 199 with marked 99 shows it and equal prices hide it. It is hidden again
                    // when buying is disabled.
                    if(Double.valueOf(data.getOld_price()) > Double.valueOf(data.getMarked_price())){
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_oldprice,"￥"+data.getOld_price());
                        // ORs the strike-through flag into the paint's existing flags, so other
                        // flags already on the paint are kept.
                        holder.getTextView(R.id.item_oldprice).getPaint().setFlags(holder.getTextView(R.id.item_oldprice).getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线
                        if(Api.singleCourseBuyDisabled == 1){
                            holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                        }
                    }else{
                        holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public int getLayoutId() {
                return R.layout.item_course;
            }
        };
        // The view receives the wrapper, and item clicks are registered on the wrapper rather than
        // on the inner adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes the row at the clicked position in the inner adapter's list. Its id goes
                // as a string under "courseId", and the details screen is launched with request
                // code 0.
                CourseListBean.Data.DataBean data = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("courseId",data.getId()+"");
                mRootView.launchActivity(CourseDetailsActivity.class,bundle,0);
            }
        });
    }

    /**
     * Event-bus handler. what 2 switches to a category and takes the title from the bundle's
     * "name". what 10 switches grade and subject and clears the category. Both restart at page 1
     * through onRefresh, and other what values are ignored.
     */
    @Subscriber(tag = "yesrCardCourse")
    public void refreshList(Message msg) {
        switch (msg.what) {
            case 2: {
                Bundle data = (Bundle) msg.obj;
                categoryId = data.getString("categoryId");
                mRootView.setText(data.getString("name")); //title
                currentPage = 1;
                onRefresh();
                break;
            }
            case 10: {
                Bundle data = (Bundle) msg.obj;
                gradeId = data.getString("gradeId");
                subjectId = data.getString("subjectId");
                categoryId = "";
                mRootView.setText(WEApplication.getActivity().getString(R.string.all_knowledge_points)); //title
                currentPage = 1;
                onRefresh();
                break;
            }
        }
    }

    public String getType() {
        return type;
    }


    /**
     * When isConnected() returns true, it only closes the refresh indicator and redraws the
     * current rows. Otherwise it empties the list, resets the page to 1 and fetches page 1 as a
     * pull-to-refresh.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        }else{
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseList(true);
        }

    }

    /**
     * When isConnected() returns false, it requests the next page while one exists: currentPage 2
     * with totalPage 5 requests page 3, while currentPage 5 marks the end. When it returns true,
     * it only clears the no-more flag.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        }else{
            if(currentPage < totalPage){
                currentPage += 1;
                getCourseList(false);
            }else {
                mRootView.setNoMore(true);
            }
        }
    }


    /**
     * pullToRefresh decides whether the response replaces the rows and ends the refresh indicator,
     * or appends them and ends the load-more footer. The request runs on the io scheduler and is
     * retried up to 3 times, 2 seconds apart, before an error reaches onError.
     */
    public void getCourseList(boolean pullToRefresh) {
        Observable observable = mModel.getCourseList(gradeId,subjectId,type,categoryId,currentPage+"")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2));

        // The later subscribeOn puts the doOnSubscribe action on the main thread, while the
        // earlier io one still governs the request. Results are observed on the main thread.
        addSubscrebe(observable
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
                        //加载完成，最后的操作
                    }
                })
                .subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean bean) {
                        // Returns early when the view is gone, so no layout call reaches a null
                        // view.
                        if(mRootView == null)return;
                        if(bean.getStatus() == 200){
                            CourseListBean.Data data = bean.getData();
                            // Rows are cleared before the empty check, so a refresh that returns
                            // no rows leaves an empty list under the empty layout.
                            if (pullToRefresh) {
                                adapter.clear();
                            }
                            if(data != null && data.getData() != null && data.getData().size() > 0){
                                mRootView.showSuccessLayout();
                                adapter.addAll(data.getData());
                                // Paging comes from the response rather than local counting. An
                                // empty page leaves both values unchanged.
                                totalPage = data.getLast_page();
                                currentPage = data.getCurrent_page();
                            }else {
                                mRootView.showEmptyLayout();
                            }
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }else if(bean.getStatus() == 400){
                            // Status 400 counts as no data: it shows the empty layout and leaves
                            // paging unchanged.
                            mRootView.showEmptyLayout();
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }else{
                            // Any other status shows the no-network layout and then runs onError
                            // with a fixed message. onError rolls back a load-more page and stops
                            // the indicators.
                            mRootView.showNoNetworkLayout();
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A load-more raised currentPage before the request, so a failure steps it
                        // back: 3 becomes 2, and the next load-more asks for page 3 again. Page 1
                        // is never lowered.
                        if(!pullToRefresh && currentPage > 1){
                            currentPage -= 1;
                        }
                        if(mRootView != null){
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        }
                        // Errors with no message change no layout.
                        if(e == null)return;
                        // Hands the error to the ErrorHandleSubscriber base, which was built with
                        // mErrorHandler. This happens before the layout choice below.
                        super.onError(e);
                        if(TextUtils.isEmpty(e.getMessage())){
                            return;
                        }
                        if(mRootView == null) return;
                        // exceptionCode maps the error to a code. 100 shows the no-network layout,
                        // 103 and 404 show the error layout with the message, and any other code
                        // keeps the current layout.
                        switch (exceptionCode(e)){
                            case 100:{
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103:
                            case 404:{
                                mRootView.showErrorLayout(e.getMessage());
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
