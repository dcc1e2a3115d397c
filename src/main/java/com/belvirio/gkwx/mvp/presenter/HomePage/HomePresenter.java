/*
 * Runs the home screen's network requests and applies the results. Each public method builds an
 * RxJava 1 request from mModel, runs it on an io thread and handles the result on the Android main
 * thread. Results either update the view or are written to shared state that other screens read:
 * static Api fields, WEApplication fields, GradeData, UserData, SPUtils and TrayUtils keys.
 * Several responses carry an ad list, and its first entry can open AddicDialogActivity.
 * refreshList takes "home"-tagged messages from the simple EventBus and sends them to
 * userBaseDetail, systemConfig, uploadUser, setStudyRecord or view dialogs. Every subscriber
 * checks mRootView before it touches the view.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.GradeData;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.AdDicListBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.IMUserBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.UserInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WeiXinBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.Api;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Each ErrorHandleSubscriber created below receives this handler when it is constructed.
     * onDestroy sets it to null, so no request should start after the presenter is destroyed.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Supplies string resources for the error messages and the SPUtils and TrayUtils context
     * inside the callbacks. onDestroy also clears it.
     */
    private Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor. The model and view go to
     * BasePresenter, and the request methods below reach them as mModel and mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The super call must run first so that mModel and mRootView exist before any request
        // method is called.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取年级，年段
     */
    public void getGradeSections() {
        // Every method that opens with this check skips the request and does nothing when
        // isConnected() returns true. getImUser, checkVersion and setStudyRecord have no such
        // check and always try their request.
        if (isConnected()) return;

        // Grade sections are cached. A request goes out only while GradeData.getData() is empty,
        // so once one response has been saved, later calls do no network work.
        if (StringUtils.isEmpty(GradeData.getData())) {
            // The first subscribeOn(io) sits nearest the source, so the HTTP call runs on an io
            // thread. The later subscribeOn(mainThread) only moves the doOnSubscribe hook onto the
            // main thread. observeOn(mainThread) delivers onNext and onError there, so the view
            // can be touched. RetryWithDelay(3, 2) resubscribes up to three times, two seconds
            // apart, before an error reaches onError.
            addSubscrebe(mModel.getGradeSections()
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
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson<List<GradeBean>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<List<GradeBean>> baseJson) {
                            // A null mRootView means there is no view to update, so the response
                            // is dropped without being saved.
                            if (mRootView == null) return;
                            // The response is cached only when the code is 200 and both the body
                            // and its data are non-empty. Any other code is ignored here and
                            // produces no message.
                            if (responseCode(baseJson) == 200) {
                                if (StringUtils.isNotEmpty(baseJson) && StringUtils.isNotEmpty(baseJson.getData())) {
                                    // The list is saved through GradeData, and that same store is
                                    // tested by the emptiness check above, which stops further
                                    // requests.
                                    GradeData.saveData(baseJson.getData());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error is shown only when it has a non-empty message and the view
                            // is attached. Codes 103 and 404 show the message text, 100 shows the
                            // no-network layout, and every other code is ignored.
                            if (e != null) {
                                if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                    switch (exceptionCode(e)) {
                                        case 103:
                                            mRootView.showMessage(e.getMessage());
                                            break;
                                        case 404:
                                            mRootView.showMessage(e.getMessage());
                                            break;
                                        // Code 100 leads to the dedicated no-network layout
                                        // instead of a text message.
                                        case 100://无网络
                                            mRootView.showNoNetworkLayout();
                                            break;
                                    }
                                }
                            }
                        }
                    }));
        }

    }

    /**
     * 广告信息请求
     */
    public void queryAppHomeAdDic() {
        // This ad request does not compare the ad's id with a saved "addicId". It opens the dialog
        // whenever the list has at least one entry.
        if (isConnected()) return;

        // RetryWithDelay(1, 1) allows one retry after one second, fewer than the three tries most
        // requests here use.
        addSubscrebe(mModel.queryAppHomeAdDic().subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // doAfterTerminate runs after either onNext or onError, so the loading
                    // indicator is hidden even when the request fails. onNext also hides it at the
                    // start of the success path.
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.hideLoading();//隐藏进度条
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<AdDicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AdDicListBean> adDicListBeanBaseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();//隐藏进度条
                        // The response code chooses the branch. On 200 the ad dialog may open. On
                        // 300 and 400 a Throwable is built and passed to this subscriber's own
                        // onError. Any other code does nothing.
                        int code = responseCode(adDicListBeanBaseJson);
                        switch (code) {
                            case 200:
                                System.out.println("请求成功了！");
                                // Only the first ad in the list is used, and an empty list skips
                                // the dialog entirely.
                                if (adDicListBeanBaseJson.getData().get_adDic().size() != 0) {
                                    //配置弹框广告
                                    AdDicBean adDicBean = new AdDicBean();
                                    // The six fields of the first entry are copied one by one into
                                    // a new AdDicBean, which is the Parcelable that the dialog
                                    // receives.
                                    adDicBean.setId(adDicListBeanBaseJson.getData().get_adDic().get(0).getId());
                                    adDicBean.setName(adDicListBeanBaseJson.getData().get_adDic().get(0).getName());
                                    adDicBean.setImg(adDicListBeanBaseJson.getData().get_adDic().get(0).getImg());
                                    adDicBean.setLink(adDicListBeanBaseJson.getData().get_adDic().get(0).getLink());
                                    adDicBean.setNeedLogin(adDicListBeanBaseJson.getData().get_adDic().get(0).getNeedLogin());
                                    adDicBean.setForceView(adDicListBeanBaseJson.getData().get_adDic().get(0).getForceView());
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", adDicBean);
                                    // The bean travels under the key "putAddicBean", and the
                                    // launch goes through the view with 0 as the third argument.
                                    mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                }
                                break;
                            case 300:
                                // A 300 reuses the generic network-check string. It goes through
                                // onError, so it is displayed only if exceptionCode maps this
                                // plain Throwable to 103, 404 or 100.
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                // A 400 passes the server's own message through the same onError
                                // filter.
                                onError(new Throwable(adDicListBeanBaseJson.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 检查app版本更新
     */
    public void checkVersion() {
        // The version check has no isConnected guard. It uses a single one-second retry and hides
        // loading both on success and after termination.
        addSubscrebe(mModel.appVersionNew()
                .subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null) {
                            mRootView.hideLoading();//隐藏进度条
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppNewVersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AppNewVersionBean> baseJson) {
                        if (mRootView == null) return;
                        // Loading is hidden here and again in doAfterTerminate. Hiding it twice
                        // has no further effect.
                        mRootView.hideLoading();//隐藏进度条
                        int code = responseCode(baseJson);
                        switch (code) {
                            case 200:
                                // index holds the update information and is read only after the ad
                                // handling below.
                                AppNewVersionBean index = baseJson.getData();
                                // The version response can also carry ads. The dialog opens only
                                // when SPUtils has no "addicId", or when the saved id differs from
                                // the first ad's id. For example, a saved id that equals the new
                                // first id skips the dialog. Nothing in this presenter writes
                                // "addicId".
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {//广告
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") ||
                                            !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                        //配置弹框广告
                                        AdDicBean adDicBean = new AdDicBean();
                                        adDicBean.setId(baseJson.get_adDic().get(0).getId());
                                        adDicBean.setName(baseJson.get_adDic().get(0).getName());
                                        adDicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                        adDicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                        adDicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                        adDicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", adDicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }

                                // An isUpdate value of exactly 1 passes getUpdateData to the
                                // view's checkVersion.
                                if (index.getIsUpdate() == 1) {//需要更新
                                    mRootView.checkVersion(index.getUpdateData());
                                } else {
                                    // Any other isUpdate value removes the saved "app_path" entry
                                    // from SPUtils, so no stored path is left when no update is
                                    // offered.
                                    SPUtils.getInstance(WEApplication.getContext()).remove("app_path");
                                }
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches IM user data for the given id and, on success, passes it to the view's IMUserlogin.
     * There is no isConnected guard, and it retries up to three times, two seconds apart.
     */
    public void getImUser(String id) {
        addSubscrebe(mModel.getImUser(id)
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
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A detached view ends the callback before any parsing is done.
                        if (mRootView == null) return;

                        // Two checks must both pass: responseCode must give 200, and the body's
                        // own getStatus must also be 200.
                        if (responseCode(baseJson) == 200) {
                            if (baseJson == null){
                                return ;
                            }
                            if (baseJson.getStatus() == 200){
                                // The raw BaseJson exposes its data as an untyped object. That
                                // object is turned into a string and parsed again by a new Gson
                                // into IMUserBean, so the result depends on its toString producing
                                // JSON that matches IMUserBean.
                                IMUserBean data = new Gson().fromJson(baseJson.getData().toString(), IMUserBean.class);
                                mRootView.IMUserlogin(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Loads the server configuration and copies it into static Api fields and WEApplication fields
     * that other parts of the app read. Until a 200 response with a body arrives, those fields
     * keep their earlier values.
     */
    public void systemConfig() {
        if (isConnected()) return;

        addSubscrebe(mModel.systemConfig()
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
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<ConfigBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ConfigBean> baseJson) {
                        if (mRootView == null) return;

                        // Configuration is applied only for code 200 with a non-empty body. Other
                        // codes leave every field unchanged.
                        if (responseCode(baseJson) == 200) {
                            if (StringUtils.isNotEmpty(baseJson)) {
                                ConfigBean data = baseJson.getData();
                                // Same ad rule as in checkVersion: the dialog shows unless the
                                // saved "addicId" equals the first ad's id.
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") ||
                                            !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                        //配置弹框广告
                                        AdDicBean adDicBean = new AdDicBean();
                                        adDicBean.setId(baseJson.get_adDic().get(0).getId());
                                        adDicBean.setName(baseJson.get_adDic().get(0).getName());
                                        adDicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                        adDicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                        adDicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                        adDicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", adDicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }


                                // When apis is present, each endpoint base listed below is
                                // overwritten with no per-field emptiness check. Null or empty
                                // values from the server therefore replace the earlier ones.
                                if (data.getApis() != null) {
                                    Api.ACCOUNT = data.getApis().getAccount();
                                    Api.BASE = data.getApis().getBase_api();
                                    Api.COMMENT = data.getApis().getComment_api();
                                    Api.CUOTIBEN = data.getApis().getCuotiben_api();
                                    Api.DIANDU = data.getApis().getDiandu_api();
                                    Api.DASHI = data.getApis().getDashi_api();
                                    Api.EDU = data.getApis().getEdu_api();
                                    Api.LUBO_URL = data.getApis().getLubo();
                                    Api.LUBO_API = data.getApis().getLubo_api();
                                    Api.ORDER = data.getApis().getOrder_api();
                                    Api.ORDER_URL = data.getApis().getOrder();
                                    Api.VIDEO_WORK = data.getApis().getVideowork();
                                    // API_CUOTIBEN is built from the videowork base plus
                                    // "gkcuoti/". For a videowork value ending in "/v/", the
                                    // result ends in "/v/gkcuoti/". A non-empty api_cuotiben
                                    // further down replaces this value.
                                    Api.API_CUOTIBEN = data.getApis().getVideowork() + "gkcuoti/";
                                    // WEBURL is set here from apis.web. A non-empty webUrl further
                                    // down overwrites it, so the later assignment wins.
                                    Api.WEBURL = data.getApis().getWeb();
                                    Api.WORK = data.getApis().getWork_api();
                                    Api.YUNYING = data.getApis().getYunying_api();
                                    Api.IMG = data.getApis().getImg_api();
                                    Api.STUDY = data.getApis().getStudy();
                                    Api.AI = data.getApis().getAi();
                                    Api.MSG = data.getApis().getMsg_api();
                                }


                                // From here on, each field is copied only when
                                // StringUtils.isNotEmpty accepts it. A missing or empty value
                                // keeps the previous Api or WEApplication value, so a partial
                                // response never clears a setting.
                                if (StringUtils.isNotEmpty(data)) {
                                    if (StringUtils.isNotEmpty(data.getServerTime())) {
                                        // Appending "" turns serverTime into the string that
                                        // DateUtils.setDate takes.
                                        DateUtils.setDate(data.getServerTime() + "");
                                    }
                                    if (StringUtils.isNotEmpty(data.getQqLoginMode())) {
                                        // The QQ login mode and the liveShow flag are written on
                                        // the application instance that the view returns, not on
                                        // Api.
                                        mRootView.getWEApplication().QQ = data.getQqLoginMode();
                                    }
                                    if (StringUtils.isNotEmpty(data.getLiveShow())) {
                                        // liveShow becomes true only for the exact string "1". For
                                        // example, "0" or "true" sets it to false.
                                        mRootView.getWEApplication().liveShow = "1".equals(data.getLiveShow()) ? true : false;
                                    }

                                    if (StringUtils.isNotEmpty(data.getBrowseBeforeUrl())) {
                                        Api.WEBURLNEW = data.getBrowseBeforeUrl();
                                    }


                                    if (StringUtils.isNotEmpty(data.getShowTeleLoginArea())) {
                                        Api.SHOWTELELOGINAREA = data.getShowTeleLoginArea();
                                    }

                                    if (StringUtils.isNotEmpty(data.getBuyVipUrl())) {
                                        Api.BUYVIPURL = data.getBuyVipUrl();
                                    }

                                    if (StringUtils.isNotEmpty(data.getOrderViewUrl())) {
                                        Api.ORDERURL = data.getOrderViewUrl();
                                    }

                                    if (StringUtils.isNotEmpty(data.getFindFileUrl())) {
                                        Api.FINDFILEURL = data.getFindFileUrl();
                                    }

                                    if (StringUtils.isNotEmpty(data.getZiLiaoKuUrl())) {
                                        Api.ZILIAOKUURL = data.getZiLiaoKuUrl();
                                    }

                                    if (StringUtils.isNotEmpty(data.getCepingUrl())) {
                                        Api.CEPINGURL = data.getCepingUrl();
                                    }

                                    if (StringUtils.isNotEmpty(data.getZhiyuanUrl())) {
                                        Api.ZHIYUANURL = data.getZhiyuanUrl();
                                    }
                                    if (StringUtils.isNotEmpty(data.getQqLoginUrl())) {
                                        Api.QQ_LOGIN = data.getQqLoginUrl();
                                    }
                                    if (StringUtils.isNotEmpty(data.getWebUrl())) {
                                        Api.WEBURL = data.getWebUrl();
                                    }
                                    StringUtils.isNotEmpty(data.getTikuUrl());
                                    // A non-empty classwork tab link becomes Api.TIKU. A sticky
                                    // "homework_frg" string is then posted on greenrobot's default
                                    // EventBus, so a subscriber that registers later still
                                    // receives it. This is a different bus from the
                                    // org.simple.eventbus that refreshList listens on.
                                    if (StringUtils.isNotEmpty(data.TabLink_classwork)) {
                                        Api.TIKU = data.TabLink_classwork;
                                        EventBus.getDefault().postSticky("homework_frg");
                                    }
                                    if (StringUtils.isNotEmpty(data.getMsgCenterUrl())) {
                                        Api.MSG_CENTER = data.getMsgCenterUrl();
                                    }
                                    if (StringUtils.isNotEmpty(data.getSafeKnowledgeUrl())) {
                                        Api.SAFEKNOWLEDGE = data.getSafeKnowledgeUrl();
                                    }

                                    if (StringUtils.isNotEmpty(data.getZunxiangUrl())) {
                                        Api.ENJOYZONE = data.getZunxiangUrl();
                                    }
                                    if (StringUtils.isNotEmpty(data.getGroupBuyEnabled())) {
                                        Api.GROUPSTUDYSWITCH = data.getGroupBuyEnabled();
                                    }
                                    if (StringUtils.isNotEmpty(data.getMyGuidedStudyEnabled())) {
                                        Api.GUIDESTUDYSWITCH = data.getMyGuidedStudyEnabled();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowAppComment())) {
                                        Api.SHOWCOMMENT = data.getShowAppComment();
                                    }
                                    if (StringUtils.isNotEmpty(data.getCanskipwxbindmobile())) {
                                        Api.canskipwxbindmobile = data.getCanskipwxbindmobile();
                                    }
                                    if (StringUtils.isNotEmpty(data.getAirobot_enable())) {
                                        Api.airobot_enable = data.getAirobot_enable();
                                    }
                                    if (StringUtils.isNotEmpty(data.getPointEnable())) {
                                        Api.pointEnable = data.getPointEnable();
                                    }
                                    // This runs after the liveShow update above, so a false value
                                    // set by this same response triggers the ("home", 107) pass.
                                    if (StringUtils.isNotEmpty(mRootView.getWEApplication().liveShow) && !mRootView.getWEApplication().liveShow) {
                                        UiUtils.pass("home", 107);
                                    }
                                    if (StringUtils.isNotEmpty(data.zunxiangArea)) {
                                        // zunxiangArea is read as a public field and stored in a
                                        // static field of WEApplication, not of Api.
                                        WEApplication.zunxiangArea = data.zunxiangArea;
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowPhotoSearchQuestion())) {
                                        Api.SHOWPHOTOSEARCHQUESTION = data.getShowPhotoSearchQuestion();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowKouku())) {
                                        Api.SHOWKOUYU = data.getShowKouku();
                                    }
                                    if (StringUtils.isNotEmpty(data.getYearcardVipBuy())) {
                                        Api.BUYVIPURLTOGO = data.getYearcardVipBuy();
                                    }
                                    if (StringUtils.isNotEmpty(data.getApi_cuotiben())) {
                                        // This can replace the API_CUOTIBEN value derived from
                                        // videowork above.
                                        Api.API_CUOTIBEN = data.getApi_cuotiben();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowParentAssistant())) {
                                        Api.SHOWPARENTASSISTANT = data.getShowParentAssistant();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowOnlineCustomServer())) {
                                        Api.SHOWONLINECUSTOMSERVER = data.getShowOnlineCustomServer();
                                    }
                                    if (StringUtils.isNotEmpty(data.getIs_showAbout())) {
                                        Api.IS_SHOWABOUT = data.getIs_showAbout();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowMsgEntrace())) {
                                        Api.SHOWMSGENTRACE = data.getShowMsgEntrace();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowFeedback())) {
                                        Api.SHOWFEEDBACK = data.getShowFeedback();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowSchoolCardPay())) {
                                        Api.SHOWSCHOOLCARDPAY = data.getShowSchoolCardPay();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowAppstoreGoodComment())) {
                                        Api.SHOWAPPSTOREGOODCOMMENT = data.getShowAppstoreGoodComment();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowLeftTab_Home())) {
                                        Api.SHOWLEFTTAB_HOME = data.getShowLeftTab_Home();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowLeftTab_Course())) {
                                        Api.SHOWLEFTTAB_COURSE = data.getShowLeftTab_Course();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowLeftTab_chengzhangying())) {
                                        Api.SHOWLEFTTAB_CHENGZHANGYING = data.getShowLeftTab_chengzhangying();
                                    }
                                    if (StringUtils.isNotEmpty(data.getSingleCourseBuyDisabled())) {
                                        Api.singleCourseBuyDisabled = data.getSingleCourseBuyDisabled();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowLeftTab_zunxiangzhuanqu())) {
                                        Api.SHOWLEFTTAB_ZUNXIANGZHUANQU = data.getShowLeftTab_zunxiangzhuanqu();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowOwnCenterBuyCourse())) {
                                        Api.SHOWOWNCENTERBUYCOURSE = data.getShowOwnCenterBuyCourse();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowOwnCenterLearnGroup())) {
                                        Api.SHOWOWNCENTERLEARNGROUP = data.getShowOwnCenterLearnGroup();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowAlertForCourseStart())) {
                                        Api.SHOWALERTFORCOURSESTART = data.getShowAlertForCourseStart();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowMyRecentLoginDevice())) {
                                        Api.SHOWMYRECENTLOGINDEVICE = data.getShowMyRecentLoginDevice();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowVoluntaryReport())) {
                                        Api.SHOWVOLUNTARYREPORT = data.getShowVoluntaryReport();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowUserDestroyEnterance())) {
                                        Api.SHOWUSERDESTROYENTERANCE = data.getShowUserDestroyEnterance();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowMyOrdersItem())) {
                                        Api.SHOWMYORDERSITEM = data.getShowMyOrdersItem();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowOwnCenterVipCard())) {
                                        Api.SHOWOWNCENTERVIPCARD = data.getShowOwnCenterVipCard();
                                    }
                                    if (StringUtils.isNotEmpty(data.getShowTeacherAuth())) {
                                        Api.SHOWTEACHERAUTH = 0;
                                    }

                                    if (StringUtils.isNotEmpty(data.getCheckAddicOnHomeTabActived())) {
                                        Api.checkAddicOnHomeTabActived = data.getCheckAddicOnHomeTabActived();
                                    }

                                    if (StringUtils.isNotEmpty(data.getCuotiOcrDisabled())) {
                                        Api.cuotiOcrDisabled = data.getCuotiOcrDisabled();
                                    }


                                    // 口语对话配置
                                    if (StringUtils.isNotEmpty(data.kouyuKey) && StringUtils.isNotEmpty(data.kouyuKey.getAppKey()) && StringUtils.isNotEmpty(data.kouyuKey.getSecretKey())) {
                                        // The app key loses its last three characters and the
                                        // secret key loses its first three. A 10-character app key
                                        // keeps characters 0 to 6. Each key needs at least three
                                        // characters, otherwise substring throws.
                                        Api.APPKEY = data.kouyuKey.getAppKey().substring(0, data.kouyuKey.getAppKey().length() - 3);
                                        Api.SECERTKEY = data.kouyuKey.getSecretKey().substring(3);
                                        // The log line names the two fields but not their values.
                                        LogUtilH.e(" Api.APPKEY and Api.SECERTKEY updated");
                                    }
                                    // This pass is sent only after every field above has been
                                    // written, so whatever handles ("home", 11111) sees the whole
                                    // updated configuration. A response with empty data never
                                    // reaches it.
                                    UiUtils.pass("home", 11111);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        // Unlike most handlers here, configuration failures with
                                        // code 103 or 404 replace the screen with the error layout
                                        // instead of showing a message.
                                        mRootView.showErrorLayout(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showErrorLayout(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * 个人中心数据
     */
    public void userBaseDetail(boolean isNeedRefresh) {
        // Sends a request only when isConnected() returns false and WEApplication.isLogin is true.
        // Otherwise it returns without any request.
        if (isConnected()) return;

        if (!WEApplication.isLogin) {
            return;
        }
        addSubscrebe(mModel.userBaseDetail()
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
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserDataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserDataBean> baseJson) {
                        if (mRootView == null) return;
                        // A 200 with a body first goes through the same saved-"addicId" ad rule,
                        // then stores the user data and compares grades.
                        if (responseCode(baseJson) == 200 && StringUtils.isNotEmpty(baseJson)) {
                            //配置弹框广告
                            if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") ||
                                        !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                    //配置弹框广告
                                    AdDicBean adDicBean = new AdDicBean();
                                    adDicBean.setId(baseJson.get_adDic().get(0).getId());
                                    adDicBean.setName(baseJson.get_adDic().get(0).getName());
                                    adDicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                    adDicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                    adDicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                    adDicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", adDicBean);
                                    mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                }
                            }


                            if (StringUtils.isNotEmpty(baseJson.getData())) {
                                //用户数据
                                UserData.saveUserData(baseJson.getData());
                                if (StringUtils.isNotEmpty(baseJson.getData().getUser())) {
                                    UserInfoBean user = baseJson.getData().getUser();
                                    // oldId is the grade id stored locally under "grade_id". newId
                                    // comes from the server's student record. The comparison runs
                                    // only when the user, the student and the student's grade id
                                    // are all non-empty.
                                    String oldId = SPUtils.getInstance(mApplication).getString("grade_id");
                                    if (StringUtils.isNotEmpty(user.getStudent())) {
                                        if (StringUtils.isNotEmpty(user.getStudent().getGrade_id())) {
                                            String newId = user.getStudent().getGrade_id();
                                            // When the grade is unchanged and isNeedRefresh is
                                            // true, nothing more happens. When isNeedRefresh is
                                            // false, the grade id and its name from GradeUtil are
                                            // written back, and five passes go out: three with tag
                                            // "home", one with "subjectCourse" and one with
                                            // "courseDetails".
                                            if (oldId.equals(newId)) {
                                                //年级相同的情况
                                                if (isNeedRefresh) {
                                                    return;
                                                }
                                                // The grade name is derived from the same id through
                                                // GradeUtil.getGradeName, so "grade_id" and "grade"
                                                // stay in step.
                                                SPUtils.getInstance(mApplication).put("grade_id", user.getStudent().getGrade_id());
                                                SPUtils.getInstance(mApplication).put("grade", GradeUtil.getGradeName(user.getStudent().getGrade_id()));
                                                UiUtils.pass("home", 102);
                                                UiUtils.pass("home", 100);
                                                UiUtils.pass("subjectCourse", 5);
                                                UiUtils.pass("home", 206);
                                                UiUtils.pass("courseDetails", 114);
                                            } else {
                                                //年级不同的情况
                                                if (StringUtils.isNotEmpty(user.getUser_type())) {
                                                    // When the grade differs, the view is asked to show
                                                    // the grade choice with both ids, but only when
                                                    // user_type is non-empty. Nothing is saved here in
                                                    // that case, so "grade_id" still holds oldId.
                                                    mRootView.showSelectedGradle(oldId, newId, user.getUser_type());
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }


    //更新用户信息
    private void uploadUser(Map<String, String> params) {
        // uploadUser is private and is reached only through refreshList with what 2, which passes
        // the Map from message.obj.
        if (isConnected()) return;
        addSubscrebe(mModel.updateUser(params).subscribeOn(Schedulers.io())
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
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<BindingErrBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BindingErrBean> baseJson) {
                        if (mRootView == null) return;
                        // Only a 401 response code is handled. The server message is toasted, and
                        // the url from the data is opened in WebActivity with type WEB. Every
                        // other code, 200 included, shows nothing.
                        if (responseCode(baseJson) == 401) {
                            ToastUtils.showShort(baseJson.getMsg());// 成功或失败信息
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB);
                            bundle.putString("url", baseJson.getData().getUrl());// 跳转地址
                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        // Like systemConfig, this handler shows the error layout
                                        // for codes 103 and 404.
                                        mRootView.showErrorLayout(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showErrorLayout(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }

                    }
                }));
    }

    /**
     * Loads the WeChat app credentials onto the WEApplication instance. Only the app id is also
     * written through TrayUtils under "wxAppId"; the secret is stored only on the application
     * object.
     */
    public void getWeiXinKey() {
        if (isConnected()) return;

        addSubscrebe(mModel.getWeiXinKey().subscribeOn(Schedulers.io())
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
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (responseCode(baseJson) == 200) {
                            if (StringUtils.isNotEmpty(baseJson) && StringUtils.isNotEmpty(baseJson.getData())) {
                                // The untyped data is turned into a string and parsed again
                                // through GsonUtils into WeiXinBean, the same round trip that
                                // getImUser uses.
                                WeiXinBean data = GsonUtils.fromJson(baseJson.getData().toString(), WeiXinBean.class);
                                mRootView.getWEApplication()._WX_APP_ID = data.getAppID();
                                mRootView.getWEApplication()._WX_APP_SECRET = data.getAppSecret();
                                TrayUtils.getInstance(mApplication).saveString("wxAppId", data.getAppID());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                switch (exceptionCode(e)) {
                                    case 103:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showMessage(e.getMessage());
                                        break;
                                    case 100://无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * Receives org.simple.eventbus messages posted with tag "home" and dispatches on message.what.
     * Values not listed here do nothing.
     */
    @Subscriber(tag = "home")
    public void refreshList(Message message) {
        switch (message.what) {
            case 1:
                // For what 1, userBaseDetail runs with isNeedRefresh false, so an unchanged grade
                // is still written back and its passes are sent. userBaseDetail and systemConfig
                // only start requests, so the course-detail check between them runs before either
                // response arrives.
                userBaseDetail(false);
                // Course detail opens only when the user is logged in, CourseId is non-empty,
                // coursePosition is zero or more and isCoursDetail is true.
                if (WEApplication.isLogin && StringUtils.isNotEmpty(WEApplication.CourseId) && WEApplication.coursePosition >= 0 && WEApplication.isCoursDetail) {
                    mRootView.launchCourseDetailActivity();
                }
                systemConfig();
                break;
            case 2:
                if (message.obj != null) {
                    // message.obj is cast unchecked to Map<String, String>. A null obj skips the
                    // update.
                    uploadUser((Map<String, String>) message.obj);
                }
                break;
            case 3://弹出打标签
                // Codes 3, 4, 6 and 8 each call one view method directly, with no request and no
                // check of mRootView.
                mRootView.showMark();
                break;
            case 4:
                mRootView.showTwo();
                break;
            case 6:
                mRootView.showThree();
                break;
            case 8:
                mRootView.showCallService();
                break;
            case 116://记录学习时长
                // For what 116, obj must be a Bundle with learningTime, endTime, totalTime and
                // isCompleted. This case then falls through into default, which only breaks.
                if (message.obj != null) {
                    Bundle bundle = (Bundle) message.obj;
                    setStudyRecord(bundle.getInt("learningTime"), bundle.getInt("endTime"), bundle.getInt("totalTime"), bundle.getString("isCompleted"));
                }
            default:
                break;
        }
    }

    //上传学习记录
    public void setStudyRecord(final int learningTime, int endTime, int totalTime, String isCompleted) {
        // Because && binds tighter than ||, the upload runs in either of two cases: logged in with
        // learningTime of at least 15 and a positive study record id, or isCompleted equal to "1"
        // whatever the other values are.
        if (WEApplication.isLogin && learningTime >= 15 && WEApplication.getStudyRecordId() > 0 || "1".equals(isCompleted)) {
            // endTime and totalTime are divided by 1000 with integer division before being sent as
            // strings, so 90500 becomes "90". learningTime and the study record id are sent
            // unchanged.
            mModel.setStudyRecord(learningTime + "", endTime / 1000 + "", totalTime / 1000 + "", isCompleted, WEApplication.getStudyRecordId() + "")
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
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            if (mRootView == null) return;

                            // A 200 is only logged. A 300 goes to onError with the network-check
                            // string. Every other code is ignored.
                            int code = responseCode(baseJson);
                            switch (code) {
                                case 200:
                                    LogUtils.debugInfo("上传录入成功");
                                    break;
                                case 300:
                                    onError(new Throwable(mApplication.getString(R.string.net_error_check)));// 提示网络异常
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null) {
                                if (!TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                                    switch (exceptionCode(e)) {
                                        case 103:
                                            mRootView.showMessage(e.getMessage());
                                            break;
                                        case 404:
                                            mRootView.showMessage(e.getMessage());
                                            break;
                                        case 100://无网络
                                            mRootView.showNoNetworkLayout();
                                            break;
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the references held here are set to null. Callbacks
        // that still arrive depend on their own null checks.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
