/*
 * Handles binding a WeChat or QQ profile (openId, access token, nickname, logo) to a phone number,
 * or logging in with that profile without binding. The view first pushes the profile through the
 * setters and then calls sendCode, login, weixinSkip or QQSkip. Each of those builds its request
 * in the shared map field, runs it on an I/O thread with retries, and reports back to the view on
 * the main thread. On a 200 response, the three account calls may launch an announcement dialog
 * and then go through gotoActivity, which stores the session, notifies other screens and closes
 * the view. A 60-second TimeCount, started after a successful SMS send, feeds tick and finish
 * callbacks to the view until cancel() stops it.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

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
 * <p>
 * 注册
 */
@ActivityScope
public class ThirdPartyLoginPresenter extends BasePresenter<ThirdPartyLoginContract.Model, ThirdPartyLoginContract.View> {
    /**
     * Injected through the constructor. mErrorHandler, mAppManager and mImageLoader, like
     * mApplication, are set to null in onDestroy, so they must not be used after the presenter is
     * destroyed.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    /**
     * Built once in the constructor with a 60-second total and 1-second ticks; cancel() sets it to
     * null.
     */
    private TimeCount timeCount;//倒计时
    /**
     * Request parameters. Each request method replaces it with a new HashMap before filling it, so
     * values from an earlier request are not carried into the next one; gotoActivity also reuses
     * it for the grade map.
     */
    private Map<String, String> map;
    /**
     * The profile values are supplied through the setters below and read only when login,
     * weixinSkip or QQSkip builds its map. If a setter has not run first, a null is put under that
     * key.
     */
    private String name;
    private String icon;
    private String unionid;
    private String openId;
    private String accessToken;
    private Application mApplication;
    /**
     * The chosen role. It starts empty, and login refuses to continue while it is empty. After a
     * successful account call, gotoActivity saves it under "identity".
     */
    private String identity = "";

    /**
     * Text taken from the response's getExtMessage in gotoActivity; it stays "" until an account
     * request succeeds.
     */
    private String extMessage = "";

    /**
     * Dagger calls this through ThirdPartyLoginPresenter_Factory. TimeCount(60 * 1000, 1000) means
     * 60000 ms ticking every 1000 ms, so the view gets about one onTick per second for a minute
     * and then onFinish.
     */
    @Inject
    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.Model model, ThirdPartyLoginContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        map = new HashMap<>();
        timeCount = new TimeCount(60 * 1000, 1000);

    }

    //设置身份
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    //获取身份
    public String getIdentity() {
        return identity;
    }

    /**
     * Returns the value set by the last successful gotoActivity, or "" before that.
     */
    public String getExtMessage() {
        return extMessage;
    }

    /**
     * These setters only store values; nothing is validated until a request map is built.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 发送短信验证码，需要时弹出图形验证
     *
     * @param phone
     */
    public void sendCode(String phone, String vImageCode) {
        // Invalid numbers stop here with a message, so no request is sent and no countdown starts.
        if (!UiUtils.checkPhoneNumber(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        // The first subscribeOn(Schedulers.io()) decides where the SMS request runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading touches
        // the view on the main thread. RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds
        // apart, before onError is reached. The constant op_app_registerOrBindOldAccount is passed
        // to the model with the phone and the image code.
        addSubscrebe(
                mModel.smsSendVCodeToMobile(phone, "op_app_registerOrBindOldAccount", vImageCode)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                mRootView.showLoading("正在发送验证码...");
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                mRootView.hideLoading();
                            }
                        })
                        .subscribe(new ErrorHandleSubscriber<SendSmsCodeBean>(mErrorHandler) {
                            @Override
                            public void onNext(SendSmsCodeBean json) {
                                // Skips all handling when there is no view to update.
                                if (mRootView == null) {
                                    return;
                                }
                                LogUtilH.json("bind==" + GsonUtils.toJson(json));
                                // The server message is shown whether or not the send succeeded;
                                // only success starts the countdown.
                                if (json != null && json.result != null) {
                                    mRootView.showMessage(json.result.message);
                                    if (json.result.success) {
                                        timeCount.start();
                                    }
                                    // A non-empty vimageBase64 opens the image-code dialog with
                                    // the phone number and image data. The loading indicator is
                                    // hidden at once here, rather than only when the stream
                                    // terminates.
                                    if (StringUtils.isNotEmpty(json.result.vimageBase64)) {
                                        mRootView.showVimageCodeDialog(phone, json.result.vimageBase64);
                                        mRootView.hideLoading();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Throwables without a message are dropped, so the user sees
                                // nothing for them.
                                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                                    return;
                                }
                                if (mRootView == null) {
                                    return;
                                }
                                // exceptionCode classifies the throwable: 103 and 404 show its
                                // message, 100 shows the no-network layout, and any other code
                                // shows nothing.
                                switch (exceptionCode(t)) {
                                    case 103:
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:// 无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        })
        );
    }

    //绑定并登录
    public void login(String way, String phone, String code, String pwd) {
        // When LoginActivity.gotohome is set, identity becomes "1" whatever was chosen, so the
        // empty check below cannot fail.
        if (LoginActivity.gotohome) {
            identity = "1";
        }
        if (TextUtils.isEmpty(identity)) {
            mRootView.showMessage("请您选择身份");
            return;
        }
        // The phone is checked only after the identity, so a missing identity is reported first.
        if (!UiUtils.checkPhoneNumber(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        // A fresh map is built for each call. unionid is sent only when way is "weixin"; every
        // other field is sent for both ways. businessCode is always "android".
        map = new HashMap<>();
        map.put("way", way);
        if ("weixin".equals(way)) {
            map.put("unionid", unionid);
        }
        map.put("openId", openId);
        map.put("access_token", accessToken);
        map.put("nick_name", name);
        map.put("logo", icon);
        map.put("type", identity);
        map.put("mobile", phone);
        map.put("code", code);
        map.put("password", pwd);
        map.put("businessCode", "android");
        // Uses the same threading and retry policy as sendCode: the request runs on I/O with 3
        // retries 2 seconds apart, and loading is shown and hidden on the main thread.
        addSubscrebe(
                mModel.registerOrBindOldAccount(map)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                mRootView.showLoading("正在绑定...");
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                mRootView.hideLoading();
                            }
                        })
                        .subscribe(new ErrorHandleSubscriber<BaseJson<LoginInfoBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<LoginInfoBean> json) {
                                if (mRootView == null) {
                                    return;
                                }
                                // responseCode(json) picks the branch. Only 200 logs the user in;
                                // 300, 400 and any other code just show the server's msg when it
                                // is non-empty.
                                switch (responseCode(json)) {
                                    case 200:
                                        //弹出通告栏
                                        if (json.get_adDic() != null && json.get_adDic().size() > 0) {
                                            // The first announcement is shown only if nothing is
                                            // stored under "addicId" or the stored id differs. For
                                            // example, stored "7" with a first ad id "7" shows
                                            // nothing, while a first ad id "8" launches
                                            // AddicDialogActivity.
                                            if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(json.get_adDic().get(0).getId())) {
                                                // The first entry's six fields are copied into a new
                                                // AdDicBean, which reaches the dialog as the
                                                // Parcelable "putAddicBean".
                                                AdDicBean addicBean = new AdDicBean();
                                                addicBean.setId(json.get_adDic().get(0).getId());
                                                addicBean.setName(json.get_adDic().get(0).getName());
                                                addicBean.setImg(json.get_adDic().get(0).getImg());
                                                addicBean.setLink(json.get_adDic().get(0).getLink());
                                                addicBean.setNeedLogin(json.get_adDic().get(0).getNeedLogin());
                                                addicBean.setForceView(json.get_adDic().get(0).getForceView());
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("putAddicBean", addicBean);
                                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                            }
                                        }
                                        // Any way other than "weixin" is recorded as "qq" under
                                        // last_login.
                                        if ("weixin".equals(way)) {
                                            SPUtils.getInstance(mApplication).put("last_login", "wx");
                                        } else {
                                            SPUtils.getInstance(mApplication).put("last_login", "qq");
                                        }
                                        // Runs after the dialog launch, so the announcement has
                                        // already been started when gotoActivity calls back().
                                        gotoActivity(json.getData());
                                        break;
                                    case 300:
                                        if (StringUtils.isNotEmpty(json.getMsg())) {
                                            mRootView.showMessage(json.getMsg());
                                        }
                                        break;
                                    case 400:
                                        if (StringUtils.isNotEmpty(json.getMsg())) {
                                            mRootView.showMessage(json.getMsg());
                                        }
                                        break;
                                    default:
                                        if (StringUtils.isNotEmpty(json.getMsg())) {
                                            mRootView.showMessage(json.getMsg());
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // As in sendCode, messageless throwables and a missing view end
                                // handling here.
                                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                                    return;
                                }
                                if (mRootView == null) {
                                    return;
                                }
                                switch (exceptionCode(t)) {
                                    case 103:
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:// 无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        })
        );
    }

    /**
     * 用户信息传递
     *
     * @param data
     */
    private void gotoActivity(LoginInfoBean data) {
        // Writes the same token, user id (as a string) and auth code to both SPUtils and
        // TrayUtils. The login flag is then set in WEApplication.isLogin, in Tray under fmIsLogin
        // and in SPUtils under is_login.
        SPUtils.getInstance(mApplication).putCode(data.getAuth_token(), data.getUser_id() + "", data.getAuth_code());
        TrayUtils.getInstance(mApplication).putCode(data.getAuth_token(), data.getUser_id() + "", data.getAuth_code());
        mRootView.getApplications();
        WEApplication.isLogin = true;
        TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);
        SPUtils.getInstance(mApplication).put("is_login", true);

        // Stores the identity in effect at this moment, which may be the "1" forced in login.
        SPUtils.getInstance(mApplication).put("identity", identity);

        // Finishes LoginActivity before back() closes this view, so that screen is gone when this
        // one closes.
        mAppManager.killActivity(LoginActivity.class);
        // Set before back() so that getExtMessage() already returns the new text while the view
        // closes.
        extMessage = data.getExtMessage();

        // The grade id stored under grade_id is sent to "home" with code 2; then "home" gets 100
        // and "subjectCourse" gets 1, all before the view closes.
        map = new HashMap<>();
        map.put("grade", SPUtils.getInstance(mApplication).getString("grade_id"));
        UiUtils.passObject("home", 2, map);
        UiUtils.pass("home", 100);
        UiUtils.pass("subjectCourse", 1);
        mRootView.back();
    }

    //微信跳过绑定直接登录
    public void weixinSkip() {
        // Sends the same profile fields as login, minus way, mobile, code, password and
        // businessCode. No identity or phone check runs here, so type may be sent as "".
        map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("openId", openId);
        map.put("access_token", accessToken);
        map.put("nick_name", name);
        map.put("logo", icon);
        map.put("type", identity);

        addSubscrebe(
                mModel.weixinSkip(map)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                mRootView.showLoading("正在创建...");
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                mRootView.hideLoading();
                            }
                        })
                        .subscribe(new ErrorHandleSubscriber<BaseJson<LoginInfoBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<LoginInfoBean> json) {
                                if (mRootView == null) {
                                    return;
                                }
                                // Only 200 logs the user in. 300 becomes a Throwable carrying the
                                // local login_filed_try_again string, and 400 becomes one carrying
                                // the server msg. Both go to this subscriber's own onError, so
                                // exceptionCode decides what is shown, and a 400 with an empty msg
                                // is dropped by the message check. Any other code is ignored.
                                switch (responseCode(json)) {
                                    case 200:
                                        //弹出通告栏
                                        if (json.get_adDic() != null && json.get_adDic().size() > 0) {
                                            if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(json.get_adDic().get(0).getId())) {
                                                AdDicBean addicBean = new AdDicBean();
                                                addicBean.setId(json.get_adDic().get(0).getId());
                                                addicBean.setName(json.get_adDic().get(0).getName());
                                                addicBean.setImg(json.get_adDic().get(0).getImg());
                                                addicBean.setLink(json.get_adDic().get(0).getLink());
                                                addicBean.setNeedLogin(json.get_adDic().get(0).getNeedLogin());
                                                addicBean.setForceView(json.get_adDic().get(0).getForceView());
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("putAddicBean", addicBean);
                                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                            }
                                        }
                                        // Unlike login, this path does not write last_login.
                                        gotoActivity(json.getData());
                                        break;
                                    case 300:// 失败
                                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                        break;
                                    case 400:// 失败
                                        onError(new Throwable(json.getMsg()));
                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                                    return;
                                }
                                if (mRootView == null) {
                                    return;
                                }
                                switch (exceptionCode(t)) {
                                    case 103:
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:// 无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        })
        );
    }

    //QQ登录
    public void QQSkip() {
        // The openId goes under the lowercase key "openid" and no unionid is sent; otherwise the
        // map matches the one built in weixinSkip.
        map = new HashMap<>();
        map.put("openid", openId);
        map.put("access_token", accessToken);
        map.put("nick_name", name);
        map.put("logo", icon);
        map.put("type", identity);

        addSubscrebe(
                mModel.QQSkip(map)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2))
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                mRootView.showLoading("正在创建...");
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                mRootView.hideLoading();
                            }
                        })
                        .subscribe(new ErrorHandleSubscriber<BaseJson<LoginInfoBean>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<LoginInfoBean> json) {
                                if (mRootView == null) {
                                    return;
                                }
                                // Codes are handled exactly as in weixinSkip: 200 logs in, 300 and
                                // 400 go through onError, and other codes are ignored.
                                switch (responseCode(json)) {
                                    case 200:
                                        //弹出通告栏
                                        if (json.get_adDic() != null && json.get_adDic().size() > 0) {
                                            if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(json.get_adDic().get(0).getId())) {
                                                AdDicBean addicBean = new AdDicBean();
                                                addicBean.setId(json.get_adDic().get(0).getId());
                                                addicBean.setName(json.get_adDic().get(0).getName());
                                                addicBean.setImg(json.get_adDic().get(0).getImg());
                                                addicBean.setLink(json.get_adDic().get(0).getLink());
                                                addicBean.setNeedLogin(json.get_adDic().get(0).getNeedLogin());
                                                addicBean.setForceView(json.get_adDic().get(0).getForceView());
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelable("putAddicBean", addicBean);
                                                mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                            }
                                        }
                                        gotoActivity(json.getData());
                                        break;
                                    case 300:// 失败
                                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                        break;
                                    case 400:// 失败
                                        onError(new Throwable(json.getMsg()));
                                        break;
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                                    return;
                                }
                                if (mRootView == null) {
                                    return;
                                }
                                switch (exceptionCode(t)) {
                                    case 103:
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 100:// 无网络
                                        mRootView.showNoNetworkLayout();
                                        break;
                                }
                            }
                        })
        );
    }

    /**
     * Stops the countdown and drops the timer; a second call returns at the null check.
     */
    public void cancel() {
        if (timeCount == null) {
            return;
        }
        timeCount.cancel();
        timeCount = null;
    }


    /**
     * 内部类 获取验证码的时间类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Both callbacks skip a null view, because the timer keeps firing until cancel() stops
            // it.
            if (mRootView != null) mRootView.onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (mRootView != null) mRootView.onTick(millisUntilFinished);
        }
    }


    /**
     * super.onDestroy() runs first; only then are the injected references cleared.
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
