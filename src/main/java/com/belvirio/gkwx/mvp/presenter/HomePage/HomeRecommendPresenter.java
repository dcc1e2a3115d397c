/*
 * Presenter for the home recommend screen. It loads the home payload for the stored grade through
 * the model, hands it to the view and reapplies it to the grade picker adapter and a few global
 * lists in Api. It also checks scanned QR course codes and fetches wrong-question counts for
 * logged-in users. Shared state is the cached gradeId, the last successful payload in homePageBean
 * and the counter num. setHomePageData and getTeacherView read homePageBean, so they depend on a
 * request having returned code 200 first.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LogUtil;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.JournalBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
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

import common.Api;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Dagger scopes this to the activity component, so each screen that injects it shares one
 * presenter and one grade adapter.
 */
@ActivityScope
public class HomeRecommendPresenter extends BasePresenter<HomeRecommendContract.Model, HomeRecommendContract.View> {

    /**
     * Cached copy of the "grade_id" preference. setGradeId changes only this field, and each
     * requestData call overwrites it from preferences again, so a grade change must be written to
     * SPUtils to survive a reload.
     */
    private String gradeId;

    private List<HomePageBean.NavigatorListsBean> navigatorLists = new ArrayList<>();
    /**
     * Returned as-is by getAllNavigatorList, so callers get this list object itself rather than a
     * copy.
     */
    private List<HomePageBean.NavigatorListsBean> AllNavigatorList = new ArrayList<>();
    private String wonderfulUrl;
    private String publicCourseMoreUrl;
    private String topicCourseMoreUrl;
    private QuickAdapter<WhyBean> selectGradeQuickAdapter;
    /**
     * Wrong-question count from whichever of getWrongTopicSubjectList or getWrongTopicReviewList
     * last got a 200; each overwrites the other's value.
     */
    private int num;
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Last payload from a 200 home response; stays null until the first success, and a later
     * failure keeps the previous one.
     */
    private HomeIndexBean homePageBean;

    /**
     * Built by Dagger. The grade is read from preferences here and the adapter is built with the
     * full GradeUtil grade list, so the picker has rows before any home data arrives.
     */
    @Inject
    public HomeRecommendPresenter(HomeRecommendContract.Model model, HomeRecommendContract.View view, RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // May be empty or null on first launch; getGradeId supplies the default of "1".
        this.gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        initAdapter();
    }


    /**
     * Event bus subscriber on tag "home". Only what values 1 and 100 reload the page; any other
     * code on this tag is ignored here.
     */
    @Subscriber(tag = "home")
    public void refreshList(Message msg) {
        int what = msg.what;
        // A reload re-reads the grade from preferences, so a grade saved before posting the event
        // is picked up.
        if (what == 1 || what == 100) {
            gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
            requestData();
        }
    }

    public QuickAdapter<WhyBean> getSelectGradeAdapter() {
        return selectGradeQuickAdapter;
    }

    /**
     * Re-binds all rows, which re-evaluates the highlight against the current gradeId and the VIP
     * badge against the login flag.
     */
    public void notifyDataSetChanged() {
        selectGradeQuickAdapter.notifyDataSetChanged();
    }


    /**
     * Lazily sets a default grade: with no stored id it writes id "1" and its display name to
     * preferences and caches "1", so callers always get a non-empty id.
     */
    public String getGradeId() {
        if (TextUtils.isEmpty(gradeId)) {
            SPUtils.getInstance(mApplication).put("grade_id", "1");
            SPUtils.getInstance(mApplication).put("grade", "一年级");
            gradeId = "1";
        }
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * Uses the cached field as is, without the default that getGradeId applies.
     */
    public String getGrade() {
        return GradeUtil.getGradeName(gradeId);
    }

    /**
     * 切换年级 Adapter
     */
    private void initAdapter() {
        // Rows bind against item_select_grade; the initial data is GradeUtil.getGradeList(), later
        // replaced in setHomePageData.
        selectGradeQuickAdapter = new QuickAdapter<WhyBean>(mApplication, R.layout.item_select_grade, GradeUtil.getGradeList()) {
            @Override
            protected void convert(BaseAdapterHelper helper, WhyBean item) {
                // The title and selection state come from GradeUtil.getGradeList() at this row's
                // position, while the crown icon comes from the adapter's own item, so the two
                // sources must stay in the same order.
                if (StringUtils.isNotEmpty(GradeUtil.getGradeList()) || StringUtils.isNotEmpty(GradeUtil.getGradeList().get(helper.getPosition()))) {
                    WhyBean bean = GradeUtil.getGradeList().get(helper.getPosition());
                    // Compares as strings, so a bean id of 3 is selected when gradeId is "3";
                    // gradeId must be non-null before rows bind.
                    if (gradeId.equals(bean.getId() + "")) {
                        helper.getView(R.id.ll_content).setBackgroundResource(R.drawable.bg_grade_select_select);
                        ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                    } else {
                        helper.getView(R.id.ll_content).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                        ((TextView) helper.getView(R.id.item_title)).setTextColor(UiUtils.getColor(R.color.c_333333));
                    }
                    // The crown is shown only to logged-in users; its colour below depends on
                    // whether the item is a VIP grade.
                    helper.getView(R.id.iv_vip_badge).setVisibility(WEApplication.isLogin ? View.VISIBLE : View.GONE);
                    helper.setImageResource(R.id.iv_vip_badge, item.isVipGrade() ? R.drawable.ic_grade_crown_gold : R.drawable.ic_grade_crown_gray);
                    // An empty name leaves whatever text the recycled row already held.
                    if (StringUtils.isNotEmpty(bean.getName())) {
                        helper.setText(R.id.item_title, bean.getName());
                    }
                }
            }
        };

    }

    /**
     * 获取首页数据
     */
    public void requestData() {
        LogUtil.i("homePageBean 首页接口 requestData");
        // When isConnected() returns true, no request is made: loading stops, the no-network
        // layout is shown and code 207 is passed on the "home" tag.
        if (isConnected()) {
            mRootView.hideLoading();
            mRootView.showNoNetworkLayout();
            mRootView.stopFrame();
            UiUtils.pass("home", 207);
            return;
        }
        // Refreshed from preferences on every call, so the request always uses the stored grade,
        // not a value set only through setGradeId.
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        // The model call runs on the io scheduler from the first subscribeOn; in RxJava 1 the
        // later subscribeOn only moves the doOnSubscribe action, so showLoading runs on the main
        // thread.
        addSubscrebe(mModel.getHomePage(gradeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//请求那个回调在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                        mRootView.stopFrame();
                        if (WEApplication.isLogin)
                            getWrongTopicSubjectList();

                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<HomeIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomeIndexBean> baseJson) {
                        // Guards against the view being released while the request was in flight.
                        if (mRootView == null) return;

                        if (baseJson.getCode() == 200) {
                            LogUtil.i("homePageBean 首页接口 baseJson.getCode() == 200");
                            homePageBean = baseJson.getData();
                            // The topic block arrives outside the data object, so it is copied
                            // onto the bean before the view sees it.
                            homePageBean.appHomeTopic = baseJson.getAppHomeTopic();
                            mRootView.settingData(homePageBean);
                            // Remembers the current user id as "last_uid" only when one is stored.
                            if (!SPUtils.getInstance(mApplication).getUserId().isEmpty())
                                SPUtils.getInstance(mApplication).put("last_uid", SPUtils.getInstance(mApplication).getUserId());
                            // Builds the comma-separated user list. Example: history ["12","34"]
                            // with current user "56" gives "12,34", then "12,34,56" because "56"
                            // is not yet in the list. With no history the list is just the current
                            // id.
                            if (!homePageBean.getMyHistoryUIDs().isEmpty()) {
                                Api.userList = StringUtils.join(homePageBean.getMyHistoryUIDs().toArray(), ",");
                                if (!Api.isUserInList(SPUtils.getInstance(mApplication).getUserId())) {
                                    Api.userList += "," + SPUtils.getInstance(mApplication).getUserId();
                                }
                            } else {
                                Api.userList = SPUtils.getInstance(mApplication).getUserId();
                            }
                            // Runs after settingData so the grade adapter, VIP list and teacher
                            // widgets use the new payload.
                            setHomePageData();
                            // Only the first ad entry is used. The dialog opens when no "addicId"
                            // is stored or the stored id differs from this entry's id; a matching
                            // stored id suppresses it.
                            if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                    AdDicBean addicBean = new AdDicBean();
                                    addicBean.setId(baseJson.get_adDic().get(0).getId());
                                    addicBean.setName(baseJson.get_adDic().get(0).getName());
                                    addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                    addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                    addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                    addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", addicBean);
                                    mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                }
                            }
                            LogUtil.i("homePageBean 首页接口");
                        } else if (baseJson.getCode() == 400) {
                            mRootView.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // Codes from exceptionCode map to layouts: 100 shows no network, while 103
                        // and 404 show the error layout with the message. Other codes change
                        // nothing.
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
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
                        } else {
                            // A throwable without a message falls back to the no-network layout.
                            mRootView.showNoNetworkLayout();
                        }

                    }
                }));
    }

    /**
     * Same flow as requestData(), but it passes the two course sizes to the model and does not
     * chain the wrong-question request after termination.
     */
    public void requestData(int totalCourseSize, int expandCourseSize) {
        if (isConnected()) {
            mRootView.hideLoading();
            mRootView.showNoNetworkLayout();
            mRootView.stopFrame();
            UiUtils.pass("home", 207);
            return;
        }
        gradeId = SPUtils.getInstance(mApplication).getString("grade_id");
        addSubscrebe(mModel.getHomePage(gradeId, totalCourseSize, expandCourseSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//请求那个回调在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                        mRootView.stopFrame();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomeIndexBean> baseJson) {
                        if (mRootView == null) return;

                        if (baseJson.getCode() == 200) {
                            LogUtil.i("homePageBean 首页接口 baseJson.getCode() == 200");
                            homePageBean = baseJson.getData();
                            homePageBean.appHomeTopic = baseJson.getAppHomeTopic();
                            mRootView.settingData(homePageBean);
                            if (!SPUtils.getInstance(mApplication).getUserId().isEmpty())
                                SPUtils.getInstance(mApplication).put("last_uid", SPUtils.getInstance(mApplication).getUserId());
                            if (!homePageBean.getMyHistoryUIDs().isEmpty()) {
                                Api.userList = StringUtils.join(homePageBean.getMyHistoryUIDs().toArray(), ",");
                                if (!Api.isUserInList(SPUtils.getInstance(mApplication).getUserId())) {
                                    Api.userList += "," + SPUtils.getInstance(mApplication).getUserId();
                                }
                            } else {
                                Api.userList = SPUtils.getInstance(mApplication).getUserId();
                            }
                            setHomePageData();
                            if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                    AdDicBean addicBean = new AdDicBean();
                                    addicBean.setId(baseJson.get_adDic().get(0).getId());
                                    addicBean.setName(baseJson.get_adDic().get(0).getName());
                                    addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                    addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                    addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                    addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", addicBean);
                                    mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                }
                            }
                            LogUtil.i("homePageBean 首页接口");
                        } else if (baseJson.getCode() == 400) {
                            mRootView.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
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
                        } else {
                            mRootView.showNoNetworkLayout();
                        }

                    }
                }));
    }

    /**
     * Returns the live list; changes made by callers are seen by later calls.
     */
    public List<HomePageBean.NavigatorListsBean> getAllNavigatorList() {
        return AllNavigatorList;
    }

    /**
     * Valid only after a 200 response has filled homePageBean; before that homePageBean is null.
     */
    public HomeIndexBean.TeacherViewBean getTeacherView() {
        return homePageBean.getTeacherView();
    }


    /**
     * Applies the cached payload. A null payload shows the empty layout; otherwise it passes code
     * 301 on "home", shows the content, and updates the VIP grade list used across the app.
     */
    public void setHomePageData() {
        if (homePageBean == null) {
            mRootView.showEmptyLayout();
            return;
        }
        UiUtils.pass("home", 301);
        mRootView.showSuccessLayout();
        Api.vipList = homePageBean.vipGrades;//需要重新赋值VipList
        // Replaces the picker rows with the list GradeUtil builds from the payload's VIP grades,
        // which also rebinds each crown.
        selectGradeQuickAdapter.replaceAll(GradeUtil.getHomeVipGradeList(homePageBean.vipGrades));
        UiUtils.pass("subjectCourse", 10101012);
        // Only the first floating ad is passed to the view.
        if (StringUtils.isNotEmpty(homePageBean.homefloatad) && homePageBean.homefloatad.size() > 0)
            mRootView.setHomeFloate(homePageBean.homefloatad.get(0));
        mRootView.showTeacherBtn(homePageBean.isCanChange2Teacher());
        // A teacher view takes priority. Without one, the lighter widget is shown using the user's
        // VIP flag, which needs userInfo in the payload.
        if (homePageBean.getTeacherView() != null) {
            LogUtil.i("homePageBean 进来了没");
            mRootView.showTeacher(homePageBean.getTeacherView());
        } else {
            mRootView.showLighter(homePageBean.getUserInfo().isVip);
        }
    }


    /**
     * 获取错题本科目列表
     */
    private void getWrongTopicSubjectList() {
        // Called only from the no-argument requestData once it ends with a logged-in user. On a
        // 200 status it records today's re-study count in num; other statuses are ignored.
        addSubscrebe(
                mModel.getWrongTopicSubjectList()
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2 /*秒*/))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())//请求那个回调在主线程中执行
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSubjectBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<WrongTopicSubjectBean> baseJson) {
                                if (mRootView == null) return;
                                int status = responseCode(baseJson);
                                switch (status) {
                                    case 200:
                                        //错误题复习数量
                                        num = baseJson.getData().getTodayRestudyCount();

                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Errors here act on the whole screen: code 100 swaps in the
                                // no-network layout, and 103 or 404 only show a message. A
                                // throwable without a message is dropped silently.
                                if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                    switch (exceptionCode(t)) {
                                        case 100:
                                            mRootView.showNoNetworkLayout();
                                            break;
                                        case 103:
                                            mRootView.showMessage(t.getMessage());
                                            break;
                                        case 404:
                                            mRootView.showMessage(t.getMessage());
                                            break;
                                    }
                                }
                            }

                        })
        );
    }

    /**
     * 复习错题
     */
    public void getWrongTopicReviewList() {
        // Does nothing unless the user is logged in.
        mRootView.getApplication();
        if (!WEApplication.isLogin)
            return;
        addSubscrebe(
                mModel.getWrongTopicReviewList()
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2 /*秒*/))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())//请求那个回调在主线程中执行
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicReviewBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<WrongTopicReviewBean> baseJson) {
                                if (mRootView == null) return;
                                int status = responseCode(baseJson);
                                switch (status) {
                                    case 200:
                                        // Same single ad dialog rule as the home request: it opens
                                        // unless the stored "addicId" matches the first entry's
                                        // id.
                                        if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                            if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                                AdDicBean addicBean = new AdDicBean();
                                                addicBean.setId(baseJson.get_adDic().get(0).getId());
                                                addicBean.setName(baseJson.get_adDic().get(0).getName());
                                                addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                                addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                                addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                                addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("putAddicBean", addicBean);
                                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                            }
                                        }
                                        // Stores the number of review items, replacing any count
                                        // set by getWrongTopicSubjectList.
                                        num = baseJson.getData().getReviews().size();
                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                                    switch (exceptionCode(t)) {
                                        case 100:
                                            mRootView.showNoNetworkLayout();
                                            break;
                                        case 103:
                                            mRootView.showMessage(t.getMessage());
                                            break;
                                        case 404:
                                            mRootView.showMessage(t.getMessage());
                                            break;
                                    }
                                }
                            }

                        })
        );
    }

    /**
     * Resolves a scanned QR code. The outer status and the inner data code must both be 200 before
     * the payload type is acted on. Type 1 opens the course, type 2 opens a link, type 3 asks for
     * the WeChat scanner, and any other type does nothing.
     */
    public void courseCode(String qrCode) {
        addSubscrebe(mModel.courseCode(qrCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Loading text shown while the code is checked; it is cleared in
                        // doAfterTerminate whether the call succeeds or fails.
                        mRootView.showLoading("正在检查二维码...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//请求那个回调在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseCodeBean> baseJson) {
                        if (mRootView == null) return;
                        int status = responseCode(baseJson);
                        switch (status) {
                            case 200:
                                CourseCodeBean data = baseJson.getData();
                                // The ad dialog can open before the course or web screen below is
                                // launched, using the same stored "addicId" rule as the home
                                // request.
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                        AdDicBean addicBean = new AdDicBean();
                                        addicBean.setId(baseJson.get_adDic().get(0).getId());
                                        addicBean.setName(baseJson.get_adDic().get(0).getName());
                                        addicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                        addicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                        addicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                        addicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", addicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                if (200 == data.getCode()) {
                                    //类型1为课程，进入课程详情
                                    if (1 == data.getType()) {
                                        Bundle bundle = new Bundle();
                                        // The "zxing" flag of "1" tells the course screen the
                                        // launch came from a scan.
                                        bundle.putString("courseId", data.getCourseId());
                                        bundle.putString("sectionId", data.getSectionId());
                                        bundle.putString("zxing", "1");
                                        mRootView.launchActivity(CourseDetailsActivity.class, bundle, 0);
                                    } else if (2 == data.getType()) {//H5连接
                                        // LaunchUtils.jump gets the first chance to handle the
                                        // link; only when it returns false is the URL opened in
                                        // WebActivity.
                                        if (!LaunchUtils.jump(mRootView.getAcativitys(), data.getData())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", data.getData());
                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                        }
                                        // Keeps the scanned link history unique: an existing
                                        // type-2 entry with the same URL is removed, and the URL
                                        // is re-added at index 0 with the current time. Scanning
                                        // one URL twice leaves one entry, at the front.
                                        List<JournalBean> JournalBeans = SPUtils.getInstance(mApplication).getJournalLists();
                                        for (JournalBean journalBean : JournalBeans) {
                                            if (journalBean.getType() == 2) {
                                                if (journalBean.getName().equals(data.getData())) {
                                                    JournalBeans.remove(journalBean);
                                                    // Breaking right after remove stops the for-each
                                                    // before its iterator advances, which would
                                                    // otherwise throw ConcurrentModificationException.
                                                    break;
                                                }
                                            }
                                        }
                                        JournalBeans.add(0, new JournalBean("", data.getData(), "", data.getType(), System.currentTimeMillis()));
                                        SPUtils.getInstance(mApplication).putJournalLists(JournalBeans);
                                    } else if (3 == data.getType()) {
                                        //微信
                                        mRootView.showMessage("请使用微信客户端扫一扫");
                                    }
                                } else {//数据为空说明没有二维码
                                    // The scanned text is appended to the message only when it is
                                    // non-empty.
                                    if (TextUtils.isEmpty(qrCode)) {
                                        mRootView.showMessage("此二维码中未包含资源信息");
                                    } else {
                                        mRootView.showMessage("此二维码中未包含资源信息：" + qrCode);
                                    }
                                }
                                break;
                            // Statuses 300 and 400 give the same "no resource" message; other
                            // statuses are ignored.
                            case 300://数据为空说明没有二维码
                                mRootView.showMessage("此二维码中未包含资源信息");
                                break;
                            case 400://数据为空说明没有二维码
                                mRootView.showMessage("此二维码中未包含资源信息");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike the home request, this returns silently when there is no
                        // throwable, no message or no view.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }
                        LogUtilH.e("error===" + t.getMessage());
                        // Code 100 swaps in the no-network layout even though this started from a
                        // scan; 103 and 404 only show the message.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }


                    }

                }));

    }


    @Override
    public void onDestroy() {
        // The base class runs its teardown first; the references are cleared after it so this
        // instance no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getMoreWonderfulUrl() {
        return wonderfulUrl;
    }

    public String getPublicCourseMoreUrl() {
        return publicCourseMoreUrl;
    }

    public String getTopicCourseMoreUrl() {
        return topicCourseMoreUrl;
    }

}
