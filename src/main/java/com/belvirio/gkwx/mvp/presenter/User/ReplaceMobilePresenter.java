/*
 * Drives the phone-number change screen. sendRegCode asks the model to text a verification code
 * and, on success, starts a 60 second countdown whose ticks go to the view. validation checks the
 * entered code and opens the next screen on a 200 result. Both requests run on an io thread, retry
 * up to three times two seconds apart, and show a loading indicator on the main thread while in
 * flight, hiding it when they end. The countdown timer is shared state created once in the
 * constructor and cancelled in onDestroy, which also drops the injected references.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobile2Activity;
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
public class ReplaceMobilePresenter extends BasePresenter<ReplaceMobileContract.Model, ReplaceMobileContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber when a request is subscribed, so it must still be set
     * then; onDestroy sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * A single countdown is reused for every successful send; it outlives the request and is
     * cancelled only in onDestroy.
     */
    private TimeCount timeCount;

    @Inject
    public ReplaceMobilePresenter(ReplaceMobileContract.Model model, ReplaceMobileContract.View rootView,
                                  RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // 60000 ms ticking every 1000 ms gives the view a tick about once a second for a minute,
        // then onFinish.
        timeCount = new TimeCount(60000, 1000);
    }

    // 发送验证码
    public void sendRegCode(String mobile, String imageCode ) {
        // An invalid number stops here with a message, and no request is made.
        if (!UiUtils.checkPhoneNumber(mobile)) {
            mRootView.showMessage(mApplication.getString(R.string.please_input_correct_num));
            return;
        }
        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread
        // while the first subscribeOn keeps the request itself on io.
        addSubscrebe(mModel.smsSendVCodeToMobile(mobile, "op_app_valid",imageCode)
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
                    public void onNext(SendSmsCodeBean sendSmsCodeBean) {
                        // The reply can arrive after the view is gone; nothing is shown then.
                        if (mRootView == null) {
                            return;
                        }
                        LogUtilH.json("bind==" + GsonUtils.toJson(sendSmsCodeBean));
                        // The server message is shown whether the send succeeded or not; only
                        // success starts the countdown.
                        if (sendSmsCodeBean != null && sendSmsCodeBean.result != null) {
                            mRootView.showMessage(sendSmsCodeBean.result.message);
                            if (sendSmsCodeBean.result.success) {
                                timeCount.start();
                            }
                            // A non-empty vimageBase64 is passed with the mobile to the view's
                            // image-code dialog, and the loading indicator is closed at that point
                            // rather than waiting for doAfterTerminate.
                            if (StringUtils.isNotEmpty(sendSmsCodeBean.result.vimageBase64)) {
                                mRootView.showVimageCodeDialog(mobile,sendSmsCodeBean.result.vimageBase64);
                                mRootView.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only errors with a non-empty message reach the user, as a plain message;
                        // anything else is dropped here.
                        if ( t!= null && !TextUtils.isEmpty(t.getMessage()) && mRootView!=null) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                }));

    }


    /**
     * Forwards each tick and the finish to the view. The timer keeps running on its own after the
     * request ends, until it finishes or the screen is destroyed.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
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

    // 校验验证码，通过后进入下一步
    public void validation(String mobile, String vcode) {
        if (!UiUtils.checkPhoneNumber(mobile)) {
            mRootView.showMessage(mApplication.getString(R.string.please_input_correct_num));
            return;
        }
        // A null or empty code is rejected before any request is made.
        if (TextUtils.isEmpty(vcode)) {
            mRootView.showMessage("请输入验证码");
            return;
        }

        // Uses the same threading and retry chain as sendRegCode; the number, "1" and the code are
        // passed to smsValid.
        addSubscrebe(mModel.smsValid(mobile, "1", vcode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading("正在验证...");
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
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Only 200, 300 and 400 from responseCode are acted on, and any other code
                        // does nothing. 300 and 400 become Throwables routed through onError
                        // below, so the user sees them only if exceptionCode maps them to 404 or
                        // 103.
                        switch (responseCode(baseJson)) {
                            case 200:
                                // The bundle carries the number under "mobile" into
                                // ReplaceMobile2Activity, which is launched with request code 0.
                                Bundle bundle = new Bundle();
                                bundle.putString("mobile", mobile);
                                mRootView.launchActivity(ReplaceMobile2Activity.class, bundle, 0);
                                break;
                            case 300:

                                onError(new Throwable("网络错误,请检查网络连接"));
                                break;
                            case 400:

                                onError(new Throwable(baseJson.getMsg()));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage()) && mRootView != null) {
                            // 404 and 103 show the message, 100 switches the view to its
                            // no-network layout, and 400 or any other code is ignored.
                            switch (exceptionCode(t)) {
                                case 404:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                                case 400:
                                    break;
                                case 100:
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103:
                                    mRootView.showMessage(t.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks and onFinish from reaching a destroyed screen.
        if (timeCount != null) {
            timeCount.cancel();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
