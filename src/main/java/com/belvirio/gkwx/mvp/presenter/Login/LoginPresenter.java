/*
 * Runs the login screen's sign-in flows. It handles mobile and password login, a chained WX login
 * that goes from token to user info to server login, QQ login, and fetching the WX app id and
 * secret. Each network method wraps a model call in an Rx chain that runs the request on the io
 * scheduler, retries on error and delivers results on the main thread to an ErrorHandleSubscriber.
 * That subscriber's onNext switches on responseCode and its onError switches on exceptionCode. A
 * successful login writes auth data to SPUtils and TrayUtils, sets static flags on WEApplication,
 * records extMessage and then opens follow-up screens or closes the current one.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.mvp.contract.Login.LoginContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean;
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WeiXinBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.ThirdPartyLoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import common.WEApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * With ActivityScope, the Dagger component gives one presenter per activity component, so
 * extMessage and the injected references live as long as that screen.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * This handler is passed to every ErrorHandleSubscriber created below. It is set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    /**
     * Used as the context for SPUtils, TrayUtils and string resources. It becomes null after
     * onDestroy, which is why several branches check mApplication != null before reading strings.
     */
    private Application mApplication;
    /**
     * Holds the last extMessage returned by a login response. It stays null until a login
     * succeeds, and each later success overwrites it.
     */
    private String extMessage;

    /**
     * Injected by Dagger. The model and view go to BasePresenter and are used below as mModel and
     * mRootView.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Returns whatever the most recent successful login stored. It only holds a current value once
     * that login's onNext has run, because the requests are asynchronous.
     */
    public String getExtMessage() {
        return extMessage;
    }

    /**
     * Password login. The mobile number is sent as "mobile" and is also saved as "last_login" when
     * the login succeeds.
     */
    public void login(final String username, String password) {
        Map<String, String> params = new HashMap<>();

        params.put("mobile", username);
        params.put("password", password);
        params.put("sign", "");

        // addSubscrebe hands the subscription to BasePresenter. The first subscribeOn(io) decides
        // where the network call runs. The later subscribeOn(mainThread) sits after doOnSubscribe,
        // so showLoading runs on the main thread. RetryWithDelay(3, 2) means a failing request is
        // tried up to four times in all, with 2-second pauses, before onError is called.
        addSubscrebe(mModel.passportLogin(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn(mainThread) that
                        // follows it in the chain.
                        mRootView.showLoading("正在登录...");//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate fires after either onNext/onCompleted or onError. The
                        // view may already be detached by then, so it is checked first.
                        if (mRootView != null)
                            mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LoginInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LoginInfoBean> data) {
                        // Drops the result if the view was released while the request was in
                        // flight.
                        if (mRootView == null)
                            return;
                        // Only the first _adDic entry is used. Its dialog opens when no "addicId"
                        // is stored or the stored id differs from that entry's id. For example,
                        // stored "5" and first id "7" opens the dialog, while stored "7" and first
                        // id "7" skips it. Here this check runs before the response code is looked
                        // at, so it happens even on 300 or 400.
                        if (data.get_adDic() != null && data.get_adDic().size() > 0) {
                            if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                    || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(data.get_adDic().get(0).getId())) {
                                // Copies the fields into a fresh AdDicBean so it can be put into
                                // the Bundle as a Parcelable.
                                AdDicBean bean = new AdDicBean();
                                bean.setId(data.get_adDic().get(0).getId());
                                bean.setName(data.get_adDic().get(0).getName());
                                bean.setImg(data.get_adDic().get(0).getImg());
                                bean.setLink(data.get_adDic().get(0).getLink());
                                bean.setNeedLogin(data.get_adDic().get(0).getNeedLogin());
                                bean.setForceView(data.get_adDic().get(0).getForceView());

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("putAddicBean", bean);
                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                            }
                        }
                        // Response codes other than 200, 300 and 400 fall through with no
                        // feedback.
                        switch (responseCode(data)) {
                            case 200:
                                // Clears any stored "jiyan_token" once login succeeds.
                                if (SPUtils.getInstance(mApplication).contains("jiyan_token")) {
                                    SPUtils.getInstance(mApplication).remove("jiyan_token");
                                }
                                LoginInfoBean loginInfo = data.getData();

                                // Stores the auth token, the user id converted to a String and the
                                // auth code in both SPUtils and TrayUtils, so both stores hold the
                                // same credentials.
                                SPUtils.getInstance(mApplication).putCode(loginInfo.getAuth_token(), "" + loginInfo.getUser_id(), loginInfo.getAuth_code());
                                TrayUtils.getInstance(mApplication).putCode(loginInfo.getAuth_token(), "" + loginInfo.getUser_id(), loginInfo.getAuth_code());
                                if (mApplication != null)
                                    mRootView.showMessage(mApplication.getString(R.string.login_success));

                                // Reports the sign-in to analytics using the user id alone,
                                // without the provider name that the WX and QQ paths pass.
                                MobclickAgent.onProfileSignIn("" + loginInfo.getUser_id());

                                // Login type 1 is written only on this password path.
                                SPUtils.getInstance(mApplication).putLastLoginType(1);

                                mRootView.getApplications();
                                // These static flags make the logged-in state visible to the rest
                                // of the app. isExitLoginBtn is set only in this flow.
                                WEApplication.isLogin = true;
                                mRootView.getApplications();
                                WEApplication.isExitLoginBtn = true;

                                // Also records the logged-in state as "fmIsLogin" through
                                // TrayUtils.
                                TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);
                                UiUtils.pass("home", 1);
                                // For password login, "last_login" holds the mobile number, while
                                // the WX and QQ flows store "wx" and "qq".
                                SPUtils.getInstance(mApplication).put("last_login", username);

                                // Assigned even when null, so a null extMessage from this response
                                // replaces an earlier value.
                                extMessage = loginInfo.getExtMessage();
                                LogUtilH.e("userid===" + loginInfo.getUser_id());

                                // back() is called last, after all credentials and flags have been
                                // stored, so they are in place before the screen closes.
                                mRootView.back();
                                break;
                            // A 300 is turned into a Throwable and passed to this subscriber's
                            // onError, which then shows it only if exceptionCode maps it to 103 or
                            // 404. Nothing happens when mApplication is already null.
                            case 300:
                                if (mApplication != null)
                                    this.onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                // For 400 the server's own message is shown directly, without
                                // going through onError.
                                mRootView.showMessage(data.getMsg());
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, and errors that arrive after the view is
                        // released, are ignored.
                        if (t == null || TextUtils.isEmpty(t.getMessage()))
                            return;
                        if (mRootView == null)
                            return;
                        // 100 switches to the no-network layout, 103 and 404 show the error text,
                        // and any other code is silent.
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * First step of the WX login. It takes the app id and secret, which getWeiXinKey puts in
     * WEApplication, and an authorization code. The loading view shown here is not hidden in this
     * doAfterTerminate, so it stays visible through getWXUserInfo until weixinLogin finishes or a
     * step fails.
     */
    public void getWXToken(String appid, String secret, String code) {
        addSubscrebe(mModel.getWXToken(appid, secret, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("微信登录中...");//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<WXTokenBean>(mErrorHandler) {
                    @Override
                    public void onNext(WXTokenBean data) {
                        if (mRootView == null)
                            return;
                        // Passes the access token and openid to the next request, and forwards the
                        // whole token bean so weixinLogin can hand the access token to
                        // registration.
                        getWXUserInfo(data.getAccess_token(), data.getOpenid(), data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Each error in the WX chain hides the loading view itself, because only
                        // the last step hides it on success.
                        mRootView.hideLoading();//隐藏进度条
                        if (t == null || TextUtils.isEmpty(t.getMessage()))
                            return;
                        if (mRootView == null)
                            return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Second step of the WX login. It shows no loading of its own because the one from getWXToken
     * is still visible.
     */
    private void getWXUserInfo(String token, String openid, final WXTokenBean wxTokenBean) {
        addSubscrebe(mModel.getWXUserInfo(token, openid)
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
                .subscribe(new ErrorHandleSubscriber<WXUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(WXUserInfoBean data) {
                        if (mRootView == null)
                            return;
                        // Goes on to the server login only when openid and unionid are both
                        // present. Otherwise the chain ends here with no callback to the view.
                        if (data != null && data.getOpenid() != null && data.getUnionid() != null) {
                            weixinLogin(data, wxTokenBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();//隐藏进度条
                        if (t == null || TextUtils.isEmpty(t.getMessage()))
                            return;
                        if (mRootView == null)
                            return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Final WX step. It logs in to the app server by unionid, and its doAfterTerminate hides the
     * loading view opened in getWXToken.
     */
    private void weixinLogin(final WXUserInfoBean userInfoBean, final WXTokenBean wxTokenBean) {
        addSubscrebe(mModel.weixinLogin(userInfoBean.getUnionid())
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
                        if (mRootView != null)
                            mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LoginInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LoginInfoBean> data) {
                        if (mRootView == null)
                            return;
                        // There are two levels of status here: responseCode of the wrapper, and
                        // the inner LoginInfoBean code string checked inside case 200.
                        switch (responseCode(data)) {
                            case 200:
                                if (SPUtils.getInstance(mApplication).contains("jiyan_token")) {
                                    SPUtils.getInstance(mApplication).remove("jiyan_token");
                                }

                                // Same first-entry ad check as in login, but here it runs only
                                // when the outer code is 200.
                                if (data.get_adDic() != null && data.get_adDic().size() > 0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                            || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(data.get_adDic().get(0).getId())) {
                                        AdDicBean bean = new AdDicBean();
                                        bean.setId(data.get_adDic().get(0).getId());
                                        bean.setName(data.get_adDic().get(0).getName());
                                        bean.setImg(data.get_adDic().get(0).getImg());
                                        bean.setLink(data.get_adDic().get(0).getLink());
                                        bean.setNeedLogin(data.get_adDic().get(0).getNeedLogin());
                                        bean.setForceView(data.get_adDic().get(0).getForceView());

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", bean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }

                                LoginInfoBean infoBean = data.getData();
                                // Inner code "200" means the WX account is linked to a user. The
                                // same credentials, analytics and flag updates as the password
                                // path follow, with "is_login" also set and "last_login" set to
                                // "wx".
                                if (infoBean.getCode() != null && "200".equals(infoBean.getCode())) {
                                    SPUtils.getInstance(mApplication).putCode(infoBean.getAuth_token(), "" + infoBean.getUser_id(), infoBean.getAuth_code());
                                    TrayUtils.getInstance(mApplication).putCode(infoBean.getAuth_token(), "" + infoBean.getUser_id(), infoBean.getAuth_code());
                                    // Uses the provider-tagged analytics sign-in so WX logins are
                                    // reported under "wechat".
                                    MobclickAgent.onProfileSignIn("wechat", "" + infoBean.getUser_id());
                                    mRootView.getApplications();
                                    WEApplication.isLogin = true;
                                    SPUtils.getInstance(mApplication).put("is_login", true);
                                    TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);

                                    // Here extMessage is updated only when the response carries
                                    // one, so an earlier value survives a null. The same guarded
                                    // assignment is repeated below with the same result.
                                    if (infoBean.getExtMessage() != null) {
                                        extMessage = infoBean.getExtMessage();
                                    }

                                    // Signals "home" with 1 through UiUtils, as the other
                                    // successful logins do.
                                    UiUtils.pass("home", 1);
                                    SPUtils.getInstance(mApplication).put("last_login", "wx");

                                    if (infoBean.getExtMessage() != null) {
                                        extMessage = infoBean.getExtMessage();
                                    }

                                    // When the static LoginActivity.gotohome is false, the
                                    // phone-binding status decides what comes next. If needBind is
                                    // "1", AccountSecurityActivity opens with bind "wx", and
                                    // "vibility" is added only when allowSkip is "1". If there is
                                    // no status, back() closes the screen. When gotohome is true,
                                    // this block is skipped.
                                    if (!LoginActivity.gotohome) {
                                        if (infoBean.getMobileStatus() != null) {
                                            LoginInfoBean.MobileStatusBean mobileStatusBean = infoBean.getMobileStatus();
                                            if ("1".equals(mobileStatusBean.getNeedBind())) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("mobile", "");
                                                bundle.putString("bind", "wx");
                                                if ("1".equals(mobileStatusBean.getAllowSkip()))
                                                    bundle.putString("vibility", "1");
                                                mRootView.launchActivity(AccountSecurityActivity.class, bundle, 0);
                                            }
                                        } else {
                                            mRootView.back();//退出activity
                                        }
                                    }

                                    // Runs on every inner "200" result, whichever branch above was
                                    // taken.
                                    mRootView.backTwo();//关闭两个页面
                                } else if (infoBean.getCode() != null && "400".equals(infoBean.getCode())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", userInfoBean.getNickname());
                                    bundle.putString("icon", userInfoBean.getHeadimgurl());
                                    bundle.putString("unionId", userInfoBean.getUnionid());
                                    bundle.putString("openId", userInfoBean.getOpenid());
                                    bundle.putString("accessToken", wxTokenBean.getAccess_token());
                                    mRootView.launchActivity(ThirdPartyLoginActivity.class, bundle, 0);
                                }
                                break;
                            // An outer 300 goes through onError with the "try again" text, which
                            // differs from the network-check text used in login and QQLogin.
                            case 300:
                                if (mApplication != null)
                                    this.onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // The server message is routed through onError, so it is shown
                                // only if exceptionCode gives 103 or 404.
                                this.onError(new Throwable(data.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();//隐藏进度条
                        if (t == null || TextUtils.isEmpty(t.getMessage()))
                            return;
                        if (mRootView == null)
                            return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * QQ login uses an openId and access_token supplied by the caller. name and icon are not sent
     * to the server and are used only if the account turns out to be unlinked.
     */
    public void QQLogin(final String name, final String icon, final String openId, final String access_token) {
        addSubscrebe(mModel.QQLogin(openId, access_token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("QQ登录中...");//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null)
                            mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<LoginInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LoginInfoBean> data) {
                        if (mRootView == null)
                            return;
                        // The structure matches weixinLogin, except that an unknown inner code
                        // shows a "try again" message instead of being ignored.
                        switch (responseCode(data)) {
                            case 200:

                                if (SPUtils.getInstance(mApplication).contains("jiyan_token")) {
                                    SPUtils.getInstance(mApplication).remove("jiyan_token");
                                }

                                if (data.get_adDic() != null && data.get_adDic().size() > 0) {
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")
                                            || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(data.get_adDic().get(0).getId())) {
                                        AdDicBean bean = new AdDicBean();
                                        bean.setId(data.get_adDic().get(0).getId());
                                        bean.setName(data.get_adDic().get(0).getName());
                                        bean.setImg(data.get_adDic().get(0).getImg());
                                        bean.setLink(data.get_adDic().get(0).getLink());
                                        bean.setNeedLogin(data.get_adDic().get(0).getNeedLogin());
                                        bean.setForceView(data.get_adDic().get(0).getForceView());

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", bean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }

                                LoginInfoBean loginInfo = data.getData();
                                if (loginInfo.getCode() != null && "200".equals(loginInfo.getCode())) {
                                    SPUtils.getInstance(mApplication).putCode(loginInfo.getAuth_token()
                                            , "" + loginInfo.getUser_id(), loginInfo.getAuth_code());
                                    TrayUtils.getInstance(mApplication).putCode(loginInfo.getAuth_token()
                                            , "" + loginInfo.getUser_id(), loginInfo.getAuth_code());

                                    // Reports the sign-in under the "QQ" provider tag.
                                    MobclickAgent.onProfileSignIn("QQ", "" + loginInfo.getUser_id());

                                    mRootView.getApplications();
                                    WEApplication.isLogin = true;
                                    SPUtils.getInstance(mApplication).put("is_login", true);
                                    TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);

                                    if (loginInfo.getExtMessage() != null) {
                                        extMessage = loginInfo.getExtMessage();
                                    }
                                    UiUtils.pass("home", 1);
                                    SPUtils.getInstance(mApplication).put("last_login", "qq");

                                    // Unlike the guarded assignment above, this overwrites
                                    // extMessage unconditionally, so a null from the response
                                    // leaves extMessage null.
                                    extMessage = loginInfo.getExtMessage();

                                    // Same gotohome and mobile-binding logic as the WX flow, but
                                    // with bind "qq".
                                    if (!LoginActivity.gotohome) {
                                        if (loginInfo.getMobileStatus() != null) {
                                            LoginInfoBean.MobileStatusBean mobileStatusBean = loginInfo.getMobileStatus();
                                            if ("1".equals(mobileStatusBean.getNeedBind())) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("mobile", "");
                                                bundle.putString("bind", "qq");
                                                if ("1".equals(mobileStatusBean.getAllowSkip()))
                                                    bundle.putString("vibility", "1");
                                                mRootView.launchActivity(AccountSecurityActivity.class, bundle, 0);
                                            }
                                        } else {
                                            mRootView.back();//退出activity
                                        }
                                    }

                                    mRootView.backTwo();//关闭两个页面
                                } else if (loginInfo.getCode() != null && "400".equals(loginInfo.getCode())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", name);
                                    bundle.putString("icon", icon);
                                    bundle.putString("unionId", "nordeza");
                                    bundle.putString("openId", openId);
                                    bundle.putString("accessToken", access_token);
                                    mRootView.launchActivity(ThirdPartyLoginActivity.class, bundle, 0);
                                } else if (mApplication != null) {
                                    mRootView.showMessage(mApplication.getString(R.string.login_filed_try_again));
                                }
                                break;
                            // An outer 300 goes through onError with the network-check message, as
                            // in login.
                            case 300:
                                if (mApplication != null)
                                    this.onError(new Throwable(mApplication.getString(R.string.net_error_check)));
                                break;
                            case 400:
                                this.onError(new Throwable(data.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();//隐藏进度条
                        if (t == null || TextUtils.isEmpty(t.getMessage()))
                            return;
                        if (mRootView == null)
                            return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * Fetches the WX app credentials that getWXToken needs. The response is an untyped BaseJson,
     * so its data is converted to a string and parsed again with Gson into WeiXinBean.
     */
    public void getWeiXinKey() {
        addSubscrebe(mModel.getWeiXinKey()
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (mRootView == null)
                            return;

                        // Only 200 is handled. Any other code leaves the WEApplication fields
                        // unchanged and gives no feedback.
                        switch (responseCode(data)) {
                            case 200:
                                WeiXinBean bean = new Gson().fromJson(data.getData().toString(), WeiXinBean.class);
                                mRootView.getApplications();
                                // The app id and secret go into WEApplication static fields for
                                // later WX calls. Only the app id is also saved through TrayUtils
                                // as "wxAppId", so the secret is kept in memory only.
                                WEApplication._WX_APP_ID = bean.getAppID();
                                mRootView.getApplications();
                                WEApplication._WX_APP_SECRET = bean.getAppSecret();

                                TrayUtils.getInstance(mApplication).saveString("wxAppId", bean.getAppID());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This hides a loading view even though this request never shows one.
                        mRootView.hideLoading();//隐藏进度条
                        if (t == null || TextUtils.isEmpty(t.getMessage()))
                            return;
                        if (mRootView == null)
                            return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                        }
                    }
                }));
    }

    /**
     * After super.onDestroy, the injected references are dropped so the presenter no longer holds
     * the Application or handler. Callbacks that arrive later depend on the mRootView and
     * mApplication null checks above.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
