/*
 * Handles replacing the bound phone number. sendRegCode checks the number, requests an SMS code
 * and, on success, starts a 60-second countdown that the view displays. userBindMobile sends the
 * number with the entered code and closes the related screens on success. Both requests run on the
 * io scheduler with up to 3 retries and show a loading message that is hidden when the request
 * ends. The TimeCount timer is created once in the constructor, shared by every send, and
 * cancelled in onDestroy.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityInitActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobileActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ReplaceMobile2Presenter extends BasePresenter<ReplaceMobile2Contract.Model, ReplaceMobile2Contract.View> {
    public RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * A single countdown, reused by every successful send.
     */
    private TimeCount timeCount;


    @Inject
    public ReplaceMobile2Presenter(ReplaceMobile2Contract.Model model, ReplaceMobile2Contract.View rootView, RxErrorHandler handler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // 60000 ms in 1000 ms steps gives about one onTick per second for one minute.
        timeCount = new TimeCount(60000, 1000);

    }

    public void sendRegCode(String mobile, String vCode) {
        // An invalid number is rejected before any request, with a localized message.
        if (!UiUtils.checkPhoneNumber(mobile)) {
            mRootView.showMessage(mApplication.getString(R.string.please_input_correct_num));
            return;
        }
        // The fixed tag "op_app_bindMobile" and the picture code vCode are sent along with the
        // number.
        addSubscrebe(mModel.smsSendVCodeToMobile(mobile, "op_app_bindMobile", vCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在发送验证码...");
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<SendSmsCodeBean>(mErrorHandler) {
            @Override
            public void onNext(SendSmsCodeBean bean) {
                if (mRootView == null) {
                    return;
                }
                // The server message is shown whenever a result is present, whether or not it
                // succeeded.
                if (bean != null && bean.result != null) {
                    mRootView.showMessage(bean.result.message);
                    if (bean.result.success) {
                        // The countdown starts only when the server reports success, so a failed
                        // send starts no countdown.
                        timeCount.start();
                    }
                    // A non-empty image string makes the view receive the number and the image,
                    // and the loading message is hidden at once rather than when the request ends.
                    if (StringUtils.isNotEmpty(bean.result.vimageBase64)) {
                        mRootView.showVimageCodeDialog(mobile, bean.result.vimageBase64);
                        mRootView.hideLoading();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Every error that has a message is shown as it is; those without one are dropped.
                if (t == null || TextUtils.isEmpty(t.getMessage())) {
                    return;
                }
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage(t.getMessage());

            }
        }));

    }

    /**
     * 更改手机号  用户绑定手机号
     */
    public void userBindMobile(String mobile, String code) {
        // Both the number and a non-empty code are checked before sending; the fixed first
        // argument "1" goes with them.
        if (!UiUtils.checkPhoneNumber(mobile)) {
            mRootView.showMessage(mApplication.getString(R.string.please_input_correct_num));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        LogUtilH.e("mmmmmmobile==" + mobile);
        addSubscrebe(mModel.userBindMobile("1", mobile, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))

                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在绑定...");
                    }

                }).subscribeOn(AndroidSchedulers.mainThread())

                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseJson<BindingErrBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<BindingErrBean> json) {
                if (mRootView == null) {
                    return;
                }

                LogUtilH.e("mmmmmjsonson==" + GsonUtils.toJson(json));


                int responseCode = responseCode(json);
                switch (responseCode) {
                    case 200:
                        // On success, the keys "update" and "home" are passed to UiUtils.pass with
                        // 0, ReplaceMobileActivity is closed, and this screen closes itself.
                        mRootView.showMessage("更换成功,下次登录时请使用新手机号码登录");
                        UiUtils.pass("update", 0);
                        UiUtils.pass("home", 0);
                        mAppManager.killActivity(ReplaceMobileActivity.class);
                        mRootView.killMyself();
                        break;
                    // Codes 300 and 400 are sent through onError with a fixed or server message,
                    // and onError shows them only if exceptionCode yields 100, 103 or 404.
                    case 300:
                        onError(new Throwable(mApplication.getString(R.string.net_error_check)));

                        break;
                    case 400:
                        onError(new Throwable(json.getMsg()));

                        break;
                    // A 401 reply carries a url in its data; the view opens it, and
                    // ReplaceMobileActivity and AccountSecurityInitActivity are closed while this
                    // screen stays open.
                    case 401:

                        mRootView.onJumpUrl(json.getData().getUrl());
                        mAppManager.killActivity(ReplaceMobileActivity.class);
                        mAppManager.killActivity(AccountSecurityInitActivity.class);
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
                // 获取异常的CODE
                int exceptionCode = exceptionCode(t);
                // Code 100 shows the no-network layout, 103 and 404 show the message text, and any
                // other code changes nothing.
                switch (exceptionCode) {
                    case 100:
                        // 断网了
                        mRootView.showNoNetworkLayout();
                        break;
                    case 103:
                        // 服务器出现了异常
                        mRootView.showMessage(t.getMessage());

                        break;
                    case 404:
                        // 找不到资源, 即没有数据显示
                        mRootView.showMessage(t.getMessage());

                        break;
                    default:
                        break;
                }
            }
        }));
    }

    /**
     * As an inner class it reads the presenter's mRootView on each callback and checks it for null
     * first.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            if (mRootView != null) {
                mRootView.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mRootView != null) {
                mRootView.onTick(millisUntilFinished);
            }
        }
    }


    @Override
    public void onDestroy() {
        // The countdown is cancelled before the base teardown so that no further tick or finish
        // callback runs once the presenter is destroyed.
        timeCount.cancel();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
