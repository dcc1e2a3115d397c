/*
 * Loads a paged list of courses for a grade and subject and shows it through a wrapped adapter.
 * The constructor reads the saved grade id, builds a BaseAdapter inside an LRecyclerViewAdapter
 * and gives the wrapper to the view; item clicks open CourseDetailsActivity with the course id. An
 * event tagged freeCourse replaces gradeId, subjectId and the title, then calls onRefresh, whose
 * reload path resets paging and calls getCourseList(true). onLoadMore steps currentPage up toward
 * totalPage. getCourseList feeds results back into the shared adapter and both page counters, and
 * maps failures onto the view's layouts.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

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
public class FreeCoursePresenter extends BasePresenter<FreeCourseContract.Model, FreeCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Holds the course rows; the view shows the mLRecyclerViewAdapter wrapper, so changes to the
     * whole list are followed by notifying the wrapper.
     */
    private BaseAdapter<CourseListBean.Data.DataBean> adapter;

    @Inject
    public FreeCoursePresenter(FreeCourseContract.Model model, FreeCourseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;

        // gradeId comes from saved preferences until a freeCourse event replaces it, and it is
        // sent with every request.
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private String gradeId;
    /**
     * Starts empty, the same value refreshList stores when an event carries subjectId "0".
     */
    private String subjectId = "";
    private String subject;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getGradeId() {
        return gradeId;
    }


    /**
     * Passed unchanged as the free argument of every getFreeCourseList call; nothing in this class
     * changes it.
     */
    private String free = "0";

    private void initAdapter() {

        adapter = new BaseAdapter<CourseListBean.Data.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_course;
            }

            @Override
            public void onBindItemHolder(BaseHolder baseHolder, int position) {

                CourseListBean.Data.DataBean item = adapter.getDataList().get(position);

                // Nothing is bound for the row when the adapter's mContext is null.
                if (mContext == null) {
                    return;
                }
                // The cover image loads only when there is a picture URL and an image loader,
                // which onDestroy sets to null; the placeholder shows until the image arrives.
                if (item.getTitle_pic() != null && mImageLoader != null) {
                    mImageLoader.loadImage(mContext, GlideImageConfig.builder().url(item.getTitle_pic()).placeholder(R.mipmap.nordeza).imagerView(baseHolder.getImageView(R.id.item_iv)).build());
                }
                baseHolder.setText(R.id.item_title, item.getName());
                // The view count is joined with the learns_people string, for example 120 followed
                // by that text; price fields are hidden on every row.
                baseHolder.setText(R.id.item_num, item.getViews() + WEApplication.getContext().getString(R.string.learns_people));
                baseHolder.getTextView(R.id.item_price).setVisibility(View.GONE);
                baseHolder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);

            }
        };

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // The course id is passed as a String under courseId, and the launch is skipped
                // once the view is gone.
                CourseListBean.Data.DataBean item = adapter.getDataList().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("courseId", item.getId() + "");
                if (mRootView != null)
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
    }

    private String grade;

    /**
     * Receives EventBus posts tagged freeCourse. Only what == 0 is handled, and then msg.obj must
     * be a Bundle carrying gradeId, grade, subjectId and subject.
     */
    @Subscriber(tag = "freeCourse")
    public void refreshList(Message msg) {
        if (msg.what == 0) {
            Bundle bundle = (Bundle) msg.obj;
            gradeId = bundle.getString("gradeId");
            grade = bundle.getString("grade");
            subjectId = bundle.getString("subjectId");
            subject = bundle.getString("subject");
            // A subjectId of "0" is stored as empty and the title shows only the grade; otherwise
            // grade and subject are joined with no separator, so "Grade 7" and "Math" give "Grade
            // 7Math".
            if ("0".equals(subjectId)) {
                subjectId = "";
                mRootView.setTitle(grade);
            } else {
                mRootView.setTitle(grade + subject);
            }
            onRefresh();
        }
    }

    /**
     * Paging state shared with getCourseList: after each non-empty load these hold the server's
     * last_page and current_page. totalPage is 0 before that, so onLoadMore reports no more.
     */
    private int totalPage;
    private int currentPage = 1;

    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            // The list is emptied and currentPage set back to 1 before the request, so the reload
            // starts at the first page; onNext clears again because pullToRefresh is true.
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getCourseList(true);
        }
    }

    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // For example, on page 2 of 3 this loads page 3; next time 3 < 3 fails, so the view is
            // told there is no more.
            if (currentPage < totalPage) {
                currentPage++;
                getCourseList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    public void getCourseList(final boolean pullToRefresh) {

        // No request is made once the model is gone.
        if (mModel == null)
            return;


        // The page number is sent as a String. RetryWithDelay(3, 2) resubscribes after an error up
        // to three times, two seconds apart, before onError runs.
        addSubscrebe(mModel.getFreeCourseList(gradeId, subjectId, free, currentPage + "")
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
                .subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean homeIndexBean) {
                        if (mRootView == null)
                            return;
                        // Status 200 is success. Rows are added only when the page holds some;
                        // otherwise the empty layout shows and the page counters keep their old
                        // values.
                        if (homeIndexBean.getStatus() == 200) {

                            CourseListBean.Data data = homeIndexBean.getData();
                            if (pullToRefresh)
                                adapter.clear();
                            if (data == null || data.getData() == null || data.getData().size() <= 0) {
                                mRootView.showEmptyLayout();
                            } else {
                                mRootView.showSuccessLayout();
                                adapter.addAll(data.getData());
                                totalPage = data.getLast_page();
                                currentPage = data.getCurrent_page();
                            }
                            // A refresh ends the pull indicator and redraws the wrapper; a
                            // load-more only ends the load-more indicator.
                            if (pullToRefresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();

                            } else mRootView.loadMoreComplete();
                        }
                        //不存在数据
                        else if (homeIndexBean.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                        } else {
                            mRootView.showNoNetworkLayout();
                            // Any other status shows the no-network layout, then sends a Throwable
                            // carrying the net_error_check text through onError.
                            onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors without a message are ignored. exceptionCode picks the layout:
                        // 100 shows no network, 103 and 404 show an error layout with the message,
                        // and any other code changes nothing.
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null)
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
