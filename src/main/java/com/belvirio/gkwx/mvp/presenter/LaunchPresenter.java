/*
 * Runs the launch screen's start-up network work on behalf of a LaunchContract.View. systemConfig
 * fetches the server configuration through the model and copies its endpoints and feature switches
 * into static fields of Api and WEApplication, where the rest of the app reads them from then on.
 * checkVersion asks whether a newer app version exists and hands any update data to the view.
 * getRedHintData fetches red-dot hint data through RequestCenter and stores it on the application
 * object. Both Rx requests run on an io thread, deliver results on the main thread, and may open
 * AddicDialogActivity for the first ad entry in a response; onDestroy then drops the injected
 * collaborators.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.belvirio.gkwx.mvp.model.entity.HintRedBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.Api;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Dagger scopes one instance to one activity, and instances are built by
 * LaunchPresenter_Factory.get, which supplies every constructor argument.
 */
@ActivityScope
public class LaunchPresenter extends BasePresenter<LaunchContract.Model, LaunchContract.View> {
    public ImageLoader mImageLoader;
    /**
     * Passed to every ErrorHandleSubscriber created below, which receives the stream's errors
     * before this class's onError overrides run.
     */
    public RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    /**
     * Used only to read the net_error_check string resource when checkVersion gets result code
     * 300.
     */
    private Application mApplication;

    @Inject
    public LaunchPresenter(LaunchContract.Model model, LaunchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // Model and view go to BasePresenter, which exposes them as mModel and mRootView; the
        // other four arguments are kept here for the request callbacks and cleared in onDestroy.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the server configuration once and applies it to the shared static settings; nothing
     * is returned and the view only hears of it through a possible ad dialog.
     */
    public void systemConfig() {
        // When isConnected() returns true the method ends here, with no request and no callback to
        // the view.
        if (isConnected()) {
            return;
        }
        // The request runs on an io thread because the subscribeOn closest to the source wins for
        // the source; the later subscribeOn(mainThread) only decides where the doOnSubscribe
        // action runs, and observeOn moves onNext and onError to the main thread so they can touch
        // the view.
        addSubscrebe(mModel.systemConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<ConfigBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ConfigBean> model) {
                        // A response that lands after the view is gone is dropped whole, so none
                        // of the static settings below change in that case.
                        if (mRootView == null) {
                            return;
                        }

                        // Only result code 200 with a non-empty body is applied; any other
                        // response leaves every Api and WEApplication field at its previous value.
                        if (responseCode(model) == 200 && StringUtils.isNotEmpty(model)) {
                            final ConfigBean configBean = model.getData();
                            // Logs the one-key-login flag as received next to the value Api still
                            // holds before the overwrite further down, plus login state and device
                            // id; the auth token appears only as *** or an empty string, depending
                            // on whether one is stored.
                            LogUtilH.e("[config] systemConfig 返回 localMobileOneLogin=" + (configBean == null ? null : configBean.getLocalMobileOneLogin())
                                    + " | 覆盖前 Api.localMobileOneLogin=" + Api.localMobileOneLogin
                                    + " | isLogin=" + WEApplication.isLogin
                                    + " | token=" + (TextUtils.isEmpty(SPUtils.getInstance(WEApplication.getContext()).getAuth_token()) ? "" : "***")
                                    + " | devId=" + SPUtils.getInstance(WEApplication.getContext()).getString("devId"));
                            // Only the first ad entry counts. The dialog opens when no addicId is
                            // stored or the stored id differs from that entry's id; for example,
                            // stored 5 and incoming 7 opens it, while stored 7 and incoming 7 does
                            // not. This method reads addicId but never writes it.
                            if (model.get_adDic() != null && model.get_adDic().size() > 0) {
                                if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") ||
                                        !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(model.get_adDic().get(0).getId())) {
                                    // A new AdDicBean copies six fields of the entry and travels
                                    // to AddicDialogActivity as a Parcelable under the key
                                    // putAddicBean.
                                    AdDicBean putAddicBean = new AdDicBean();
                                    putAddicBean.setId(model.get_adDic().get(0).getId());
                                    putAddicBean.setName(model.get_adDic().get(0).getName());
                                    putAddicBean.setImg(model.get_adDic().get(0).getImg());
                                    putAddicBean.setLink(model.get_adDic().get(0).getLink());
                                    putAddicBean.setNeedLogin(model.get_adDic().get(0).getNeedLogin());//是否需要登录
                                    putAddicBean.setForceView(model.get_adDic().get(0).getForceView());
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", putAddicBean);
                                    mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                }
                            }
                            //项目路径
                            if (configBean != null && configBean.getApis() != null) {
                                Api.ACCOUNT = configBean.getApis().getAccount();
                                Api.BASE = configBean.getApis().getBase_api();
                                Api.COMMENT = configBean.getApis().getComment_api();
                                Api.CUOTIBEN = configBean.getApis().getCuotiben_api();
                                Api.DIANDU = configBean.getApis().getDiandu_api();
                                Api.DASHI = configBean.getApis().getDashi_api();
                                Api.EDU = configBean.getApis().getEdu_api();
                                Api.LUBO_URL = configBean.getApis().getLubo();
                                Api.LUBO_API = configBean.getApis().getLubo_api();
                                Api.ORDER = configBean.getApis().getOrder_api();
                                Api.ORDER_URL = configBean.getApis().getOrder();
                                Api.VIDEO_WORK = configBean.getApis().getVideowork();
                                // Derived as videowork plus gkcuoti/, so a videowork of X/ gives
                                // X/gkcuoti/; a non-empty api_cuotiben further down replaces it.
                                Api.API_CUOTIBEN = configBean.getApis().getVideowork() + "gkcuoti/";
                                // Replaced again by webUrl further down when that value is
                                // non-empty.
                                Api.WEBURL = configBean.getApis().getWeb();
                                Api.WORK = configBean.getApis().getWork_api();
                                Api.YUNYING = configBean.getApis().getYunying_api();
                                Api.IMG = configBean.getApis().getImg_api();
                                Api.STUDY = configBean.getApis().getStudy();
                                Api.AI = configBean.getApis().getAi();
                                Api.MSG = configBean.getApis().getMsg_api();
                            }

                            // From here on each field is copied only when StringUtils.isNotEmpty
                            // accepts it, so a switch that is absent from this response keeps
                            // whatever value Api or WEApplication already held.
                            if (StringUtils.isNotEmpty(configBean)) {
                                if (StringUtils.isNotEmpty(configBean.getServerTime())) {
                                    // The empty-string concatenation hands DateUtils the value's
                                    // text form, whatever type the getter returns.
                                    DateUtils.setDate("" + configBean.getServerTime());
                                }
                                if (StringUtils.isNotEmpty(configBean.getQqLoginMode())) {
                                    WEApplication.QQ = configBean.getQqLoginMode();
                                }
                                if (StringUtils.isNotEmpty(configBean.getLiveShow())) {
                                    WEApplication.liveShow = ("1".equals(configBean.getLiveShow())) ? true : false;//"1" 显示，其他隐藏

                                }
                                if (StringUtils.isNotEmpty(configBean.getBrowseBeforeUrl())) {
                                    Api.WEBURLNEW = configBean.getBrowseBeforeUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowTeleLoginArea())) {
                                    Api.SHOWTELELOGINAREA = configBean.getShowTeleLoginArea();
                                }
                                if (StringUtils.isNotEmpty(configBean.getBuyVipUrl())) {
                                    Api.BUYVIPURL = configBean.getBuyVipUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getOrderViewUrl())) {
                                    Api.ORDERURL = configBean.getOrderViewUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getFindFileUrl())) {
                                    Api.FINDFILEURL = configBean.getFindFileUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getZiLiaoKuUrl())) {
                                    Api.ZILIAOKUURL = configBean.getZiLiaoKuUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getCepingUrl())) {
                                    Api.CEPINGURL = configBean.getCepingUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getZhiyuanUrl())) {
                                    Api.ZHIYUANURL = configBean.getZhiyuanUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getQqLoginUrl())) {
                                    Api.QQ_LOGIN = configBean.getQqLoginUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getWebUrl())) {
                                    Api.WEBURL = configBean.getWebUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getTikuUrl())) {
                                    // The tiku URL is only logged; no field takes it.
                                    Log.d("HOME_CHILD", "urls====" + configBean.getTikuUrl());
                                }
                                // The classwork tab link is read straight from the public field;
                                // it becomes Api.TIKU.
                                if (StringUtils.isNotEmpty(configBean.TabLink_classwork)) {
                                    Api.TIKU = configBean.TabLink_classwork;
                                    // Posted as a sticky event, so an EventBus subscriber that
                                    // registers after this response still receives the
                                    // homework_frg string.
                                    EventBus.getDefault().postSticky("homework_frg");
                                }

                                if (StringUtils.isNotEmpty(configBean.getMsgCenterUrl())) {
                                    Api.MSG_CENTER = configBean.getMsgCenterUrl();
                                }

                                if (StringUtils.isNotEmpty(configBean.getSafeKnowledgeUrl())) {
                                    Api.SAFEKNOWLEDGE = configBean.getSafeKnowledgeUrl();
                                }

                                if (StringUtils.isNotEmpty(configBean.getZunxiangUrl())) {
                                    Api.ENJOYZONE = configBean.getZunxiangUrl();
                                }
                                if (StringUtils.isNotEmpty(configBean.getGroupBuyEnabled())) {//小组学习开关
                                    Api.GROUPSTUDYSWITCH = configBean.getGroupBuyEnabled();
                                }
                                if (StringUtils.isNotEmpty(configBean.getMyGuidedStudyEnabled())) {//学业指导开关
                                    Api.GUIDESTUDYSWITCH = configBean.getMyGuidedStudyEnabled();
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowAppComment())) {//显示APP评分开关
                                    Api.SHOWCOMMENT = configBean.getShowAppComment();
                                }
                                if (StringUtils.isNotEmpty(configBean.getCanskipwxbindmobile())) {//是否开启跳过微信绑定手机号功能
                                    Api.canskipwxbindmobile = configBean.getCanskipwxbindmobile();
                                }
                                if (StringUtils.isNotEmpty(configBean.getAirobot_enable())) {//AI机器人功能开关
                                    Api.airobot_enable = configBean.getAirobot_enable();
                                }
                                // Reads liveShow as it stands after the update above, so a false
                                // value kept from earlier still triggers pass("home", 107) even
                                // when this response carried no liveShow.
                                if (StringUtils.isNotEmpty(WEApplication.liveShow) && !WEApplication.liveShow) {
                                    UiUtils.pass("home", 107);
                                }
                                // Read straight from the public zunxiangArea field, not through a
                                // getter like most fields here.
                                if (StringUtils.isNotEmpty(configBean.zunxiangArea)) {
                                    WEApplication.zunxiangArea = configBean.zunxiangArea;
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowPhotoSearchQuestion())) {
                                    Api.SHOWPHOTOSEARCHQUESTION = configBean.getShowPhotoSearchQuestion();
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowKouku())) {
                                    Api.SHOWKOUYU = configBean.getShowKouku();
                                }
                                if (StringUtils.isNotEmpty(configBean.getYearcardVipBuy())) {
                                    Api.BUYVIPURLTOGO = configBean.getYearcardVipBuy();//年卡VIP购买地址
                                }
                                if (StringUtils.isNotEmpty(configBean.getApi_cuotiben())) {
                                    Api.API_CUOTIBEN = configBean.getApi_cuotiben();//错题本地址
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowParentAssistant())) {
                                    Api.SHOWPARENTASSISTANT = configBean.getShowParentAssistant();//家长助手显示开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowOnlineCustomServer())) {
                                    Api.SHOWONLINECUSTOMSERVER = configBean.getShowOnlineCustomServer();//在线客服开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getIs_showAbout())) {
                                    Api.IS_SHOWABOUT = configBean.getIs_showAbout();//关于入口开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowMsgEntrace())) {//消息中心开关
                                    Api.SHOWMSGENTRACE = configBean.getShowMsgEntrace();
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowFeedback())) {
                                    Api.SHOWFEEDBACK = configBean.getShowFeedback();
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowSchoolCardPay())) {
                                    Api.SHOWSCHOOLCARDPAY = configBean.getShowSchoolCardPay();//校园卡支付开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowAppstoreGoodComment())) {
                                    Api.SHOWAPPSTOREGOODCOMMENT = configBean.getShowAppstoreGoodComment();//AppStore好评开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowLeftTab_Home())) {
                                    Api.SHOWLEFTTAB_HOME = configBean.getShowLeftTab_Home();//主页tab开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowLeftTab_Course())) {
                                    Api.SHOWLEFTTAB_COURSE = configBean.getShowLeftTab_Course();//学习中心tab开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowLeftTab_chengzhangying())) {
                                    Api.SHOWLEFTTAB_CHENGZHANGYING = configBean.getShowLeftTab_chengzhangying();//成长营tab开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowLeftTab_zunxiangzhuanqu())) {
                                    Api.SHOWLEFTTAB_ZUNXIANGZHUANQU = configBean.getShowLeftTab_zunxiangzhuanqu();//尊享专区tab开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowOwnCenterBuyCourse())) {//个人中心立即选课按钮开关
                                    Api.SHOWOWNCENTERBUYCOURSE = configBean.getShowOwnCenterBuyCourse();
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowOwnCenterLearnGroup())) {
                                    Api.SHOWOWNCENTERLEARNGROUP = configBean.getShowOwnCenterLearnGroup();//学习小组显示开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowAlertForCourseStart())) {
                                    Api.SHOWALERTFORCOURSESTART = configBean.getShowAlertForCourseStart();//课程开始上课弹窗提示开关
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowMyRecentLoginDevice())) {
                                    Api.SHOWMYRECENTLOGINDEVICE = configBean.getShowMyRecentLoginDevice();//我近期登录过的设备按钮
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowVoluntaryReport())) {
                                    Api.SHOWVOLUNTARYREPORT = configBean.getShowVoluntaryReport();//志愿报告按钮
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowUserDestroyEnterance())) {
                                    Api.SHOWUSERDESTROYENTERANCE = configBean.getShowUserDestroyEnterance();//是否显示注销帐户入口按钮
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowMyOrdersItem())) {
                                    Api.SHOWMYORDERSITEM = configBean.getShowMyOrdersItem();//个人中心“我的订单”按钮
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowOwnCenterVipCard())) {
                                    Api.SHOWOWNCENTERVIPCARD = configBean.getShowOwnCenterVipCard();//个人中心VIP卡入口
                                }
                                if (StringUtils.isNotEmpty(configBean.getShowTeacherAuth())) {
                                    // The incoming value itself is never used: a non-empty
                                    // showTeacherAuth sets 0, and an empty one leaves the previous
                                    // value in place.
                                    Api.SHOWTEACHERAUTH = 0;//不论配置都隐藏
                                }
                                if (StringUtils.isNotEmpty(configBean.getCheckAddicOnHomeTabActived())) {
                                    Api.checkAddicOnHomeTabActived = configBean.getCheckAddicOnHomeTabActived();
                                }
                                if (StringUtils.isNotEmpty(configBean.getLocalMobileOneLogin())) {
                                    // This is the write that the log line at the top of onNext
                                    // records the before value for.
                                    Api.localMobileOneLogin = configBean.getLocalMobileOneLogin();//一键登陆开关
                                }
                                // Both keys must be non-empty. The app key loses its last three
                                // characters and the secret key its first three, so a
                                // ten-character app key keeps indices 0 to 6; a key shorter than
                                // three characters makes substring throw
                                // StringIndexOutOfBoundsException.
                                if (StringUtils.isNotEmpty(configBean.kouyuKey) && StringUtils.isNotEmpty(configBean.kouyuKey.getAppKey()) && StringUtils.isNotEmpty(configBean.kouyuKey.getSecretKey())) {
                                    Api.APPKEY = configBean.kouyuKey.getAppKey().substring(0, configBean.kouyuKey.getAppKey().length() - 3);
                                    Api.SECERTKEY = configBean.kouyuKey.getSecretKey().substring(3);
                                    // Logs only that the keys changed, never their values.
                                    LogUtilH.e(" Api.APPKEY/Api.SECERTKEY updated");
                                }
                                // Sent after every field above has been applied, and only when the
                                // config body itself is non-empty.
                                UiUtils.pass("home", 11111);
                            }
                        }
                    }

                    // Errors without a message are ignored. Otherwise exceptionCode classifies the
                    // error, but the result is discarded and the view is shown nothing.
                    @Override
                    public void onError(Throwable t) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                if (mRootView == null) {
                                    return;
                                }
                                exceptionCode(t);
                            }
                        }
                    }
                }));
    }

    /**
     * 检测版本
     */
    public void checkVersion() {
        // Same guard as in systemConfig: when isConnected() returns true, no version request is
        // made.
        if (isConnected()) {
            return;
        }
        // Same thread layout as systemConfig, but with a single retry, so a failing request
        // reaches onError sooner.
        addSubscrebe(mModel.appVersionNew()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                        // Hides the loading indicator on both completion and error; onNext also
                        // hides it as soon as a response arrives.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppNewVersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AppNewVersionBean> model) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        // Only 200, 300 and 400 are handled; any other result code is passed over
                        // without feedback.
                        switch (responseCode(model)) {
                            case 200:
                                AppNewVersionBean latestVersionBean = model.getData();
                                // Same first-entry ad dialog rule as in systemConfig, applied
                                // whether or not an update exists.
                                if (model.get_adDic() != null && model.get_adDic().size() > 0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") ||
                                            !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(model.get_adDic().get(0).getId())) {
                                        AdDicBean putAddicBean = new AdDicBean();
                                        putAddicBean.setId(model.get_adDic().get(0).getId());
                                        putAddicBean.setName(model.get_adDic().get(0).getName());
                                        putAddicBean.setImg(model.get_adDic().get(0).getImg());
                                        putAddicBean.setLink(model.get_adDic().get(0).getLink());
                                        putAddicBean.setNeedLogin(model.get_adDic().get(0).getNeedLogin());//是否需要登录
                                        putAddicBean.setForceView(model.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", putAddicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                // An isUpdate of 1 passes the update data to the view. Any other
                                // value removes the stored app_path entry.
                                if (latestVersionBean.getIsUpdate() == 1) {
                                    mRootView.checkVersion(latestVersionBean.getUpdateData());
                                } else {
                                    SPUtils.getInstance(WEApplication.getContext()).remove("app_path");
                                }
                                break;
                            case 300:
                                // Calls this subscriber's own onError directly with the
                                // net_error_check text, so code 300 ends up in the exceptionCode
                                // switch below.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                // The server's msg becomes the error text, so an empty msg makes
                                // onError return without showing anything.
                                onError(new Throwable(model.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                if (mRootView == null) {
                                    return;
                                }
                                // 100 switches the view to the no-network layout, and 103 and 404
                                // show the error text; any other code gives no feedback.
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
                    }
                }));
    }

    /**
     * 获取红点提示数据
     */
    public void getRedHintData() {
        // The response reaches onSuccess as an Object, and its toString is parsed as JSON into a
        // HintRedBean.
        final DisposeDataListener hint = new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // Null or empty responses are skipped before parsing, so GsonUtils never sees
                // them.
                if (responseObj == null) return;
                if (TextUtils.isEmpty(responseObj.toString())) return;
                HintRedBean bean = GsonUtils.toObject(responseObj.toString(), HintRedBean.class);
                if (bean != null) {
                    // The bean is stored on the application object only when err is null and the
                    // view still exists; a later successful call replaces the earlier bean.
                    if (bean.err == null && mRootView != null) {
                        mRootView.getApplications().hintRedBean = bean;
                    } else {
                        LogUtilH.e("红点接口报错了，错误信息==" + bean.err);
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                LogUtilH.e("红点接口报错了，错误信息==" + reasonObj.toString());
            }
        };
        // The request is tagged app and uses WEApplication's context, not the view's.
        RequestCenter.requestRedHintData(hint, "app", WEApplication.getContext());
    }

    @Override
    public void onDestroy() {
        // BasePresenter's cleanup runs first; then the four references kept by the constructor are
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
