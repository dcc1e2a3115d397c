/*
 * Presents a paged list of courses filtered by grade and subject. Each row shows a cover image, a
 * name and a learner count, with both price fields hidden. gradeId starts from the value saved
 * under "grade_id". A "freeCourse" event carrying a new grade, subject id and subject name
 * replaces the filter, retitles the view and calls onRefresh. onRefresh and onLoadMore decide
 * whether to call getInteresTingCouseList, which fetches one page on an IO thread and either
 * replaces or appends rows. currentPage and totalPage are shared by these steps and updated from
 * the server's paging fields. Tapping a row opens CourseDetailsActivity for that course.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class InteresTintCoursePresenter extends BasePresenter<InteresTintCourseContract.Model, InteresTintCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private String gradeId, subjectId = "", free = "0", subject = "全部";
    /**
     * totalPage stays 0 until a page loads with rows, so onLoadMore before then only marks the
     * list as having no more.
     */
    private int currentPage = 1, totalPage;
    private BaseAdapter<CourseListBean.Data.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Inject
    public InteresTintCoursePresenter(InteresTintCourseContract.Model model, InteresTintCourseContract.View rootView,
                                      RxErrorHandler handler, Application application,
                                      ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // The starting grade is read through SPUtils under the key "grade_id".
        this.gradeId = SPUtils.getInstance(application).getString("grade_id");

        initAdapter();
        // The view gets the wrapper built in initAdapter, which is why refreshed rows are
        // announced through mLRecyclerViewAdapter.
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    //event刷新
    @Subscriber(tag = "freeCourse")
    public void refreshList(Message msg) {
        // Only messages with what 0 are handled. msg.obj must be a Bundle with the keys gradeId,
        // subjectId and subject; a missing key sets that field to null.
        if (msg.what == 0) {
            Bundle bundle = (Bundle) msg.obj;
            gradeId = bundle.getString("gradeId");
            subjectId = bundle.getString("subjectId");
            subject = bundle.getString("subject");
            mRootView.changeTitle(subject);
            onRefresh();
        }
    }

    private void initAdapter() {
        adapter = new BaseAdapter<CourseListBean.Data.DataBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_course;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                CourseListBean.Data.DataBean bean = adapter.getDataList().get(position);

                // Once onDestroy has cleared mImageLoader, rows fall back to the placeholder image
                // instead of loading the cover URL.
                if (mImageLoader != null) {
                    mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                            .url(bean.getTitle_pic())
                            .placeholder(R.mipmap.nordeza)
                            .imagerView(holder.getImageView(R.id.item_iv))
                            .build());
                } else {
                    holder.getImageView(R.id.item_iv).setImageResource(R.mipmap.nordeza);
                }
                holder.setText(R.id.item_title, bean.getName());
                // The learner count is the view count followed by a localized suffix taken from
                // the application context.
                holder.setText(R.id.item_num, bean.getViews() + WEApplication.getContext().getString(R.string.learns_people));
                holder.getTextView(R.id.item_price).setVisibility(View.GONE);
                holder.getTextView(R.id.item_oldprice).setVisibility(View.GONE);
            }
        };
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseListBean.Data.DataBean bean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                // The course id is passed as a string under "courseId", and nothing is launched if
                // the view has been detached.
                bundle.putString("courseId", bean.getId() + "");
                if (mRootView != null)
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
            }
        });
    }

    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            // Clears the rows, redraws through the wrapper and resets to page 1 before requesting,
            // so the new load replaces the list rather than appending to it.
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            mRootView.showLoadingLayout();
            getInteresTingCouseList(true);
        }
    }

    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            // Requests the next page only while currentPage is below totalPage. For example,
            // currentPage 2 of 3 asks for page 3, while 3 of 3 marks the list as having no more.
            // The increment happens before the request, and the failure paths undo it.
            if (currentPage < totalPage) {
                currentPage++;
                getInteresTingCouseList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    public void getInteresTingCouseList(boolean isRefresh) {
        // currentPage is sent as a decimal string together with the grade and subject filters.
        Subscription subscription = mModel.getInteresTingCouseList(gradeId, subjectId, currentPage + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                }).subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean response) {
                        if (mRootView == null) return;
                        if (response.getStatus() == 200) {
                            CourseListBean.Data data = response.getData();
                            // A refresh drops the existing rows before adding the new page; a
                            // load-more keeps them and appends.
                            if (isRefresh) {
                                adapter.clear();
                            }
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                mRootView.showSuccessLayout();
                                adapter.addAll(data.getData());
                                // Paging state is taken from the server's response, so currentPage
                                // may end up different from the page number that was requested.
                                totalPage = data.getLast_page();
                                currentPage = data.getCurrent_page();
                                // A short page ends paging. With per_page 10, a page of 7 rows
                                // sends setNoMore(true), while exactly 10 rows leave loading more
                                // open.
                                if (data.getData().size() < data.getPer_page()) {
                                    mRootView.setNoMore(true);
                                } else {
                                    mRootView.setNoMore(false);
                                }
                            } else {
                                // An empty or missing page shows the empty layout, even on a
                                // load-more; rows already in the adapter are kept.
                                mRootView.showEmptyLayout();
                            }
                            // Refreshes close the pull indicator and redraw through the wrapper; a
                            // load-more only closes the footer.
                            if (isRefresh) {
                                mRootView.refreshComplete();
                                mLRecyclerViewAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.loadMoreComplete();
                            }
                        } else if (response.getStatus() == 400) {
                            mRootView.showEmptyLayout();
                            // For a load-more, the page that onLoadMore added is taken back, for
                            // example 3 to 2, so the next attempt asks for page 3 again.
                            if (!isRefresh) {
                                currentPage--;
                                mRootView.loadMoreComplete();
                            }
                        } else {
                            mRootView.showNoNetworkLayout();
                            // onError is called directly here, so its load-more rollback also runs
                            // for these statuses.
                            onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Load-more failures undo onLoadMore's increment first, even when the view
                        // is gone or the error has no message.
                        if (!isRefresh) {
                            currentPage--;
                            if (mRootView != null) mRootView.loadMoreComplete();
                        }
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                            return;

                        // Codes 100, 103 and 404 choose the layout; any other code leaves the view
                        // as it is.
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
                });
        addSubscrebe(subscription);
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected helpers are dropped; mImageLoader becoming null
        // switches row binding to the placeholder image.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
