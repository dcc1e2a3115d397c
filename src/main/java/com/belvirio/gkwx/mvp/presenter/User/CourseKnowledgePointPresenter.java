/*
 * Loads recommended course videos for one question and subject, and shows them as a flat list: a
 * header row for each course, followed by that course's video rows. The constructor creates the
 * list adapter and its LRecyclerViewAdapter wrapper and hands both to the view, so the view must
 * exist when the presenter is built. onRefresh and onLoadMore read the public jyQid, subject and
 * exerciseId fields and call getVideoRecommend. Its callback fills the shared adapter, records
 * titled rows in beanList and switches the view between the success, empty and error layouts.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.text.TextUtils;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.presenter.model.entity.CourseRecommendData;
import com.belvirio.gkwx.mvp.presenter.model.entity.Data;
import com.belvirio.gkwx.mvp.ui.adapter.sync.CourseKnowledgePointListAdapter;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseKnowledgePointPresenter extends BasePresenter<CourseKnowledgePointContract.Model, CourseKnowledgePointContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * These are request parameters set from outside. onRefresh and onLoadMore pass them unchanged
     * to every request, so they must be assigned before the first refresh.
     */
    public String jyQid;
    public String subject;
    public String exerciseId;

    /**
     * Paging state: currentPage starts at 1 and is reset to 1 on refresh. Load more advances it
     * only while it is below totalPage.
     */
    private int currentPage = 1;
    private int totalPage;
    private CourseKnowledgePointListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Holds one WhyBean per adapter row with a non-empty title, storing the row index and the
     * title. Entries are appended after each successful load and are never removed here.
     */
    private List<WhyBean> beanList = new ArrayList<>();

    private String title;

    @Inject
    public CourseKnowledgePointPresenter(CourseKnowledgePointContract.Model model, CourseKnowledgePointContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both adapters are built once and reused, and every load clears or appends to this same
        // instance.
        adapter = new CourseKnowledgePointListAdapter(application,mImageLoader,2);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRootView.setAdpter(adapter, mLRecyclerViewAdapter);
    }

    /**
     * When isConnected() returns true, refresh only ends the indicator and redraws the current
     * rows. Otherwise it empties the list, redraws it so the old rows vanish at once, and requests
     * page 1 again.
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
        getVideoRecommend(true,jyQid,subject,exerciseId);
    }

    /**
     * When isConnected() returns true, this only resets the no-more footer. Otherwise it requests
     * the next page while currentPage is below totalPage, and marks the list finished once they
     * meet.
     */
    public void onLoadMore() {
        if (isConnected()){
            mRootView.setNoMore(false);
            return;
        }
        if (currentPage < totalPage) {
            currentPage += 1;
            getVideoRecommend(false,jyQid,subject,exerciseId);
        } else {
            mRootView.setNoMore(true);
        }
    }


    //获取相关视频推荐
    public void getVideoRecommend(final boolean isRefresh,String jyQid,String subject,String exerciseId) {

        RequestCenter.requestPostRecommandCourseData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                // The view may be gone by the time the response arrives, and in that case the
                // result is dropped.
                if (mRootView == null) {
                    return;
                }
                CourseRecommendData baseJson = GsonUtils.fromJson(object.toString() ,CourseRecommendData.class);
                // Only code 1 counts as success. A null parse or any other code goes to the error
                // branches below, which show the server message when it is present and a fixed
                // text otherwise.
                if (baseJson != null && baseJson.getCode() == 1) {
                    Data json = baseJson.getData();

                // A refresh replaces the rows, so the old ones are cleared before the new ones are
                // added, while load more appends.
                if (isRefresh) {
                     adapter.clear();
                }

                if (json != null && ( json.getCourses() != null && json.getCourses().size() > 0) ) {

                    // Flattens courses into rows: each course name becomes a header Bean, followed
                    // by one Bean per video. Courses with 2 and 1 videos give 5 rows: header,
                    // video, video, header, video.
                    List<Data.Bean> list = new ArrayList<>();
                    for (Data.Courses courses : json.getCourses()) {
                        list.add(new Data.Bean(courses.getCourseName()));
                        for (Data.Courses.Videos videos : courses.getVideosBeans()){
                            list.add(new Data.Bean(videos));
                        }
                    }

                    if (list.size() > 0) {
                        adapter.addAll(list);

                        // Scans the whole adapter list, not just the rows just added, and records
                        // the index and title of each row that has a title.
                        for (int i = 0; i < adapter.getDataList().size(); i++) {
                            if (!TextUtils.isEmpty(adapter.getDataList().get(i).getTitle())) {
                                beanList.add(new WhyBean(i, adapter.getDataList().get(i).getTitle()));
                            }
                        }

                        mRootView.showSuccessLayout();
                    }else {
                        mRootView.showEmptyLayout();
                    }
                }else {
                    mRootView.showEmptyLayout();
                }

                // Ends whichever indicator the call started. A refresh also notifies the wrapper
                // adapter so the list is redrawn.
                if (isRefresh) {
                    mRootView.refreshComplete();
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    mRootView.loadMoreComplete();
                }

            } else if (baseJson != null && baseJson.getMsg() != null) {
                    if (isRefresh) mRootView.refreshComplete(); else mRootView.loadMoreComplete();
                    mRootView.showErrorLayout(baseJson.getMsg());
                } else {
                    if (isRefresh) mRootView.refreshComplete(); else mRootView.loadMoreComplete();
                    mRootView.showErrorLayout("请求数据出错");
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // Only shows the failure reason as the error layout; the refresh or load-more
                // indicator is not ended here.
                if (reasonObj != null && mRootView != null) {
                    mRootView.showErrorLayout(reasonObj.toString());
                }
            }
        },jyQid,subject,exerciseId,mApplication);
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
