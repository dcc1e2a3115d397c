/*
 * Drives the account security screen. It requests an SMS verification code, then submits a code,
 * an optional mobile number and a password to update or bind the account, and relays the results
 * to the view. Both requests run on an io thread with retries, show a loading indicator on the
 * main thread while active, and route failures through exceptionCode. A successful SMS send starts
 * the shared 60-second TimeCount, whose ticks and finish go to the view, and onDestroy cancels it
 * so no countdown callback reaches the view afterwards.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import io.vov.vitamio.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created here and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Started by SmsSendCode, then cancelled and nulled by onDestroy, so SmsSendCode must only run
     * before onDestroy.
     */
    private TimeCount timeCount;

    /**
     * The model and view go to BasePresenter; the remaining dependencies are kept for the
     * subscribers and for cleanup.
     */
    @Inject
    public AccountSecurityPresenter(AccountSecurityContract.Model model, AccountSecurityContract.View rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader,
                               AppManager appManager) {

        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // 60000 ms in total with a 1000 ms interval, so the view gets about one onTick per second
        // counting down from roughly 60000 ms, then onFinish.
        timeCount = new TimeCount(60000, 1000);
    }

    /**
     * Forwards CountDownTimer callbacks unchanged to the view, reading mRootView at each callback,
     * so the view decides how to show the remaining time.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mRootView.onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mRootView.onTick(millisUntilFinished);
        }
    }

    /**
     * 获取短信验证码
     */
    public void SmsSendCode(String name, String vimgStr) {
        // Sends the fixed operation "op_app_updateUser" with the name and the image code in
        // vimgStr. RetryWithDelay(3, 2) re-subscribes up to three times, two seconds apart, before
        // an error reaches onError.
        addSubscrebe(mModel.smsSendUserCode(name, "op_app_updateUser", vimgStr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because the later subscribeOn(mainThread)
                        // governs this doOnSubscribe, while the earlier subscribeOn(io) still
                        // governs the network call.
                        mRootView.showLoading("正在发送...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after either completion or error, so loading is hidden once the
                        // request ends either way.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<SendSmsCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(SendSmsCodeBean loginBean) {
                        // The view may already be detached when the response arrives, in which
                        // case nothing is shown.
                        if (mRootView == null) {
                            return;
                        }
                        LogUtilH.json("bind==" + GsonUtils.toJson(loginBean));
                        if (loginBean != null) {
                            if (loginBean.result != null) {
                                // The server message is shown whatever the outcome; only a
                                // successful send starts the countdown.
                                mRootView.showMessage(loginBean.result.message);

                                if (loginBean.result.success) {
                                    timeCount.start();
                                }

                                // A non-empty base64 image makes the view show an image-code
                                // dialog with the name. Loading is hidden at once here instead of
                                // waiting for termination.
                                if (StringUtils.isNotEmpty(loginBean.result.vimageBase64)) {
                                    mRootView.showVimageCodeDialog(name, loginBean.result.vimageBase64);
                                    mRootView.hideLoading();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors without a message give no feedback. Only codes 100 (no-network
                        // layout), 103 and 404 (raw message) are shown; any other code shows
                        // nothing. Because super is not called, the injected handler does not see
                        // these errors.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }

                        if (mRootView == null) {
                            return;
                        }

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

    public void uploadUser(boolean isupdate, String mobile, String code, String password) {

        // Rejects passwords over 20 characters before any request. For example, a 21-character
        // password shows the range message and returns.
        if (password.length() > 20) {
            mRootView.showMessage("密码长度6-20位字符");
            return;
        }

        // The code and password are always sent. The mobile is added only when it is non-empty, so
        // an empty mobile leaves the key out instead of sending an empty value.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);

        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }

        map.put("password", password);

        // Uses the same threading, retry and loading pattern as SmsSendCode.
        addSubscrebe(mModel.updateUser(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在修改...");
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<BindingErrBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BindingErrBean> loginBean) {
                        if (mRootView == null) {
                            return;
                        }
                        // Java matches case labels regardless of their position, so 401 still
                        // reaches its own branch even though it is written after default.
                        switch (responseCode(loginBean)) {
                            case 200:
                                // On an update, an event string is posted on the default EventBus
                                // and the login screen is opened. On a bind, UiUtils.pass is
                                // called for "update" and "home" with 0. Both paths then close
                                // this screen via killMyself.
                                if (isupdate) {
                                    mRootView.showMessage("修改成功,请重新登录");
                                    EventBus.getDefault().post("退出退出退出");
                                    mRootView.launchActivity(LoginActivity.class, null, 0);
                                } else {
                                    mRootView.showMessage("绑定成功");
                                    UiUtils.pass("update", 0);
                                    UiUtils.pass("home", 0);
                                }
                                mRootView.killMyself();
                                break;

                            // Codes 300 and 400, and any code not listed, show the server message
                            // only when it is non-empty.
                            case 300:
                                if (StringUtils.isNotEmpty(loginBean.getMsg()))
                                    mRootView.showMessage(loginBean.getMsg());
                                break;

                            case 400:
                                if (StringUtils.isNotEmpty(loginBean.getMsg()))
                                    mRootView.showMessage(loginBean.getMsg());
                                break;

                            default:
                                if (StringUtils.isNotEmpty(loginBean.getMsg()))
                                    mRootView.showMessage(loginBean.getMsg());
                                break;

                            case 401:
                                // A 401 toasts the message and opens WebActivity in WEB mode at
                                // the URL taken from the response data.
                                ToastUtils.showShort(loginBean.getMsg());
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", WebActivity.WEB);
                                bundle.putString("url", loginBean.getData().getUrl());
                                mRootView.launchActivity(WebActivity.class, bundle, 0);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same handling as in SmsSendCode: only codes 100, 103 and 404 produce
                        // feedback.
                        if (t == null || TextUtils.isEmpty(t.getMessage())) {
                            return;
                        }
                        if (mRootView == null) {
                            return;
                        }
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
        // Cancelling the timer stops ticks from reaching the view after destruction. Nulling it
        // lets the check skip the cancel if onDestroy runs again.
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
