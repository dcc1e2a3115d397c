/*
 * Drives a paged list of purchased recorded courses. The constructor builds a RecyclerView adapter
 * and hands its LRecyclerViewAdapter wrapper to the view, and the view's refresh and load-more
 * callbacks lead into getRecordCourseAllList. Each request asks the model for page currentPage;
 * onNext then fills or extends the adapter and copies current_page and last_page from the response
 * into currentPage and totalPage, which onLoadMore reads to decide whether another page exists.
 * Clicking a row opens the course details screen for that row's id, and response and exception
 * codes pick which view layout is shown.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;
import com.belvirio.gkwx.mvp.model.entity.RecordCourseAllBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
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

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class RecordCourseAllPresenter extends BasePresenter<RecordCourseAllContract.Model, RecordCourseAllContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the row data; mLRecyclerViewAdapter wraps it so the LRecyclerView can show it and
     * report clicks.
     */
    private BaseAdapter<RecordCourseAllBean.CoursesBean.DataBean> adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Stays 0 until a successful response supplies last_page, so onLoadMore before that reports no
     * more data.
     */
    private int totalPage;
    /**
     * One-based number of the page most recently requested, sent to the model as a string.
     */
    private int currentPage = 1;

    @Inject
    public RecordCourseAllPresenter(RecordCourseAllContract.Model model, RecordCourseAllContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // initAdapter has to run first because it creates mLRecyclerViewAdapter; with the order
        // swapped, the view would receive null.
        initAdapter();
        mRootView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initAdapter() {
        adapter = new BaseAdapter<RecordCourseAllBean.CoursesBean.DataBean>(mApplication) {

            @Override
            public int getLayoutId() {
                return R.layout.item_record_course_all;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Each view below is set only when its value is non-empty, and a view whose value
                // is missing is left as it is.
                if (StringUtils.isNotEmpty(adapter.getDataList()) && StringUtils.isNotEmpty(adapter.getDataList().get(position))) {
                    RecordCourseAllBean.CoursesBean.DataBean bean = adapter.getDataList().get(position);
                    if (StringUtils.isNotEmpty(bean.getTitle_pic())) {
                        mImageLoader.loadImage(mContext,
                                GlideImageConfig
                                        .builder()
                                        .url(bean.getTitle_pic())
                                        .placeholder(R.mipmap.nordeza)
                                        .imagerView(holder.getImageView(R.id.item_iv))
                                        .build());

                    }
                    if (StringUtils.isNotEmpty(bean.getName())) {
                        holder.setText(R.id.item_title, bean.getName());
                    }

                    // Subject and grade are shown together, separated by two spaces, and only when
                    // both are present.
                    if (StringUtils.isNotEmpty(bean.getSubjectName()) && StringUtils.isNotEmpty(bean.getGradeName())) {
                        holder.setText(R.id.item_num,bean.getSubjectName()+"  "+bean.getGradeName());
                    }

                    // A section count of 12, for example, is shown as "12 个视频".
                    if (StringUtils.isNotEmpty(bean.getSectionNum())) {
                        holder.setText(R.id.item_course_num, bean.getSectionNum() + " 个视频");
                    }

                }

            }
        };
        mLRecyclerViewAdapter =new LRecyclerViewAdapter(adapter);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click does nothing unless the row and its id are non-empty; the id is turned
                // into a string and passed under "courseId" with request code 0.
                if(StringUtils.isNotEmpty(adapter.getDataList()) && StringUtils.isNotEmpty(adapter.getDataList().get(position))&& StringUtils.isNotEmpty(adapter.getDataList().get(position).getId())){
                    RecordCourseAllBean.CoursesBean.DataBean bean = adapter.getDataList().get(position);
                    Bundle bundle = new Bundle();
                    LogUtilH.e("hhhhhhh"+bean.getId());
                    bundle.putString("courseId", bean.getId()+"");
                    mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                }
            }
        });
    }

    /**
     * When isConnected() returns true, this only ends the refresh indicator and rebinds. Otherwise
     * it empties the list, notifies the wrapper so the old rows disappear, resets to page 1 and
     * fetches with init true.
     */
    public void onRefresh() {
        if (isConnected()) {
            mRootView.refreshComplete();
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            currentPage = 1;
            getRecordCourseAllList(true);
        }
    }

    /**
     * When isConnected() returns false, currentPage is advanced before the fetch: with currentPage
     * 2 and totalPage 5, page 3 is requested. With totalPage still 0, the list is marked as having
     * no more data.
     */
    public void onLoadMore() {
        if (isConnected()) {
            mRootView.setNoMore(false);
        } else {
            if (currentPage < totalPage) {
                currentPage++;
                getRecordCourseAllList(false);
            } else {
                mRootView.setNoMore(true);
            }
        }
    }

    /**
     * 获取已购课程列表
     */
    public void getRecordCourseAllList(boolean init) {
        // The page is read when the request is built, so onLoadMore must increment currentPage
        // before calling this.
        addSubscrebe(mModel.getRecordCourseAllList(currentPage + "")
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<RecordCourseAllBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RecordCourseAllBean> baseJson) {
                        // Responses are dropped when the view is gone or the response is empty.
                        if (null == mRootView || StringUtils.isEmpty(baseJson)) return;
                        switch (responseCode(baseJson)) {
                            case 200:
                                if (StringUtils.isEmpty(baseJson.getData()))
                                    return;
                                RecordCourseAllBean recordVideoListBean = baseJson.getData();

                                // The hint is shown alongside the list; getHintMsg must be
                                // non-null here because isEmpty is called on it directly.
                                if(!recordVideoListBean.getHintMsg().isEmpty()){
                                    mRootView.showMsg(recordVideoListBean.getHintMsg());
                                }

                                LogUtilH.e("hhhhhhhh" + GsonUtils.toJson(recordVideoListBean));
                                // A refresh replaces the list, while a load-more appends to it.
                                if (init) {
                                    adapter.clear();
                                }
                                // A missing or empty data list shows the empty layout, whether
                                // this is the first page or a later one.
                                if (StringUtils.isNotEmpty(recordVideoListBean.getCourses()) && StringUtils.isNotEmpty(recordVideoListBean.getCourses().getData()) && recordVideoListBean.getCourses().getData().size() > 0) {
                                    mRootView.showSuccessLayout();
                                    adapter.addAll(recordVideoListBean.getCourses().getData());
                                    // The server's page numbers overwrite the local counters, but
                                    // only when present, so a response without them keeps the
                                    // previous values.
                                    if(StringUtils.isNotEmpty(recordVideoListBean.getCourses().getLast_page())){
                                        totalPage = recordVideoListBean.getCourses().getLast_page();
                                    }
                                    if(StringUtils.isNotEmpty(recordVideoListBean.getCourses().getCurrent_page())) {
                                        currentPage= recordVideoListBean.getCourses().getCurrent_page();
                                    }

                                } else {
                                    mRootView.showEmptyLayout();
                                }

                                // A refresh ends the pull indicator and notifies the wrapper,
                                // while a load-more ends the footer indicator.
                                if (init) {
                                    mRootView.refreshComplete();
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 400:
                                if (StringUtils.isNotEmpty(baseJson.getMsg()))
                                    UiUtils.makeText(baseJson.getMsg());
                                mRootView.showEmptyLayout();
                                break;
                            // The view switches to the no-network layout, then the failure is
                            // passed through onError so that exceptionCode can pick any further
                            // layout.
                            case 300:
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, or arriving after the view is gone, are ignored,
                        // and exception codes other than 100, 103 and 404 leave the view
                        // unchanged.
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
        // Drops this presenter's references to the injected helpers and the Application once the
        // base presenter has been torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
