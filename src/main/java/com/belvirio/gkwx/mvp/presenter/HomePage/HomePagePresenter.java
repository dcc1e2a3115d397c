/*
 * Drives the home page: it loads home data for the current grade through the model and turns a
 * scanned code into a navigation target or a message. The grade id is read from preferences at
 * construction and defaults to "1" in getGradeId. It is re-read when a "home" event with what 100
 * arrives. The grade-selection adapter highlights the row whose id matches it. Both requests run
 * on the io scheduler with retries, show and hide a loading dialog on the main thread, and route
 * results and errors to the view. onDestroy drops the injected references.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.HomePageContract;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapterHelper;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.QuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class HomePagePresenter extends BasePresenter<HomePageContract.Model, HomePageContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below and nulled in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Captured once from the application's configuration at construction; nothing in this class
     * updates it later.
     */
    public int mCurrentOrientation;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private int position = 0;
    //列表适配器
    private QuickAdapter<WhyBean> selectGradeQuickAdapter;
    /**
     * Current grade id as a string, seeded from the "grade_id" preference. It is compared with
     * each grade's id by the adapter and sent with every home page request. It may be empty until
     * getGradeId fills in the default.
     */
    private String gradeId;

    @Inject
    public HomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mCurrentOrientation = mApplication.getResources().getConfiguration().orientation;
        // Read before initAdapter so the adapter's rows can compare against the saved grade.
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        // The adapter is built once per presenter, and its rows come from GradeUtil.getGradeList.
        initAdapter();
    }

    public int getPosition() {
        return position;
    }


    public QuickAdapter<WhyBean> getSelectGradeAdapter() {
        return selectGradeQuickAdapter;
    }

    /**
     * Call after setGradeId so every row re-runs convert and the highlight moves to the new grade.
     */
    public void notifyDataSetChanged() {
        selectGradeQuickAdapter.notifyDataSetChanged();
    }

    /**
     * When the cached id is null or empty, this writes "1" and its grade name to preferences and
     * caches "1", so later reads of the preference and of this field agree.
     */
    public String getGradeId() {
        if (TextUtils.isEmpty(gradeId)) {
            SPUtils.getInstance(mApplication).put("grade_id", "1");
            SPUtils.getInstance(mApplication).put("grade", "一年级");
            gradeId = "1";//默认 1年级 app内都会用到这个id 所以 没登录时 设置一个默认年级1
        }
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * 初始化年级选择列表的适配器
     *
     */
    private void initAdapter() {

        // Binds each grade to item_select_grade; the list passed here is the data the adapter
        // counts rows from.
        selectGradeQuickAdapter = new QuickAdapter<WhyBean>(mApplication, R.layout.item_select_grade, GradeUtil.getGradeList()) {
            @Override
            protected void convert(BaseAdapterHelper helper, WhyBean item) {
                // Takes the row from a fresh GradeUtil.getGradeList call by position instead of
                // using item, so the two match only while that list keeps the same order on every
                // call.
                WhyBean homeCourseBean = GradeUtil.getGradeList().get(helper.getPosition());
                // Prefixing "" turns the numeric id into a string so it can match gradeId, e.g. id
                // 3 matches "3". The matching row gets the selected background and on-primary text
                // colour, and every other row gets the normal pair.
                if (gradeId.equals("" + homeCourseBean.getId())) {
                    helper.getView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                    ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                } else {
                    helper.getView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                    ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                }
                helper.setText(R.id.item_title, homeCourseBean.getName());
            }
        };
    }

    /**
     * Receives messages posted under the "home" tag; only what == 100 re-reads the saved grade and
     * reloads without a dialog.
     */
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        if (message.what == 100) {
            gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
            requestData(false);
        }
    }

    /**
     * Fetches the home page for gradeId. isShowDialog wraps the request in the "switching grade"
     * loading dialog, and refreshList passes false so its reload runs without one.
     */
    public void requestData(final boolean isShowDialog) {
        if (isConnected()) {
            mRootView.showNoNetworkLayout();
        } else {
            addSubscrebe(mModel.getHomePage(gradeId)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                            if (isShowDialog) {
                                mRootView.showLoading("正在切换年级...");
                            }
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            if (isShowDialog) {
                                mRootView.hideLoading();//隐藏加载框
                            }
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson<HomeIndexBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<HomeIndexBean> baseJson) {
                            // The view can be gone by the time the response arrives.
                            if (mRootView == null) {
                                return;
                            }
                            // Only code 200 updates the view; any other code leaves the current
                            // layout unchanged.
                            if (baseJson.getCode() == 200) {
                                mRootView.loadData(baseJson.getData());
                                // Tells other "home" subscribers the data has loaded. refreshList
                                // on this tag acts only on 100, so it does not start another
                                // request here.
                                UiUtils.pass("home", 102);
                                mRootView.showSuccessLayout();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Errors with no message, or arriving after the view is gone, are
                            // dropped silently.
                            if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                                return;
                            // 404 and 103 show the error layout with the message, and 100 shows
                            // the no-network layout. Any other code changes nothing, so the
                            // previous layout stays.
                            switch (exceptionCode(t)) {
                                case 404:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 103:
                                    mRootView.showErrorLayout(t.getMessage());
                                    break;
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }));
        }
    }

    /**
     * Sends scanned content to the model and routes the reply. Unlike requestData, the loading
     * dialog is always shown.
     */
    public void courseCode(String data) {
        addSubscrebe(mModel.courseCode(data)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在检查二维码...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();//隐藏加载框
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseCodeBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // 200 means a bean came back and is examined below. 300 and 400 give the
                        // same no-resource message, and other codes are ignored.
                        switch (responseCode(baseJson)) {
                            case 200:
                                CourseCodeBean courseCodeBean = baseJson.getData();

                                // The bean's own code says whether the scan holds a resource. Its
                                // type then picks the target: 1 opens course details, 2 is a link,
                                // and 3 only shows a message.
                                if (200 == courseCodeBean.getCode()) {
                                    if (1 == courseCodeBean.getType()) {
                                        //课程详情
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("courseId", courseCodeBean.getCourseId());
                                        bundle1.putString("sectionId", courseCodeBean.getSectionId());
                                        mRootView.launchActivity(CourseDetailsActivity.class, bundle1, 0);
                                    } else if (2 == courseCodeBean.getType()) {
                                        //跳转判断，无法跳转时用网页打开
                                        if (!LaunchUtils.jump(mRootView.getAcativitys(), courseCodeBean.getData())) {
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("url", courseCodeBean.getData());
                                            mRootView.launchActivity(WebActivity.class, bundle1, 0);
                                        }
                                    } else if (3 == courseCodeBean.getType()) {
                                        //小程序
                                        mRootView.showMessage("请使用微信客户端扫一扫");
                                    }
                                } else {
                                    //此二维码中未包含资源信息
                                    if (TextUtils.isEmpty(data)) {
                                        // The scanned text is appended only when there is some, so
                                        // the message shows what was read.
                                        mRootView.showMessage("此二维码中未包含资源信息");
                                    } else {
                                        mRootView.showMessage("此二维码中未包含资源信息：" + data);
                                    }

                                }
                                break;

                            case 300:
                                mRootView.showMessage("此二维码中未包含资源信息");
                                break;
                            case 400:
                                mRootView.showMessage("此二维码中未包含资源信息");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null)
                            return;
                        // Same code mapping as requestData, but 404 and 103 show a message instead
                        // of replacing the layout.
                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are cleared so the presenter
        // no longer holds them after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
