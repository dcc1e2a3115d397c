/*
 * Handles the forgot-password screen: SmsSendCode asks the model to send a verification SMS, and
 * passportFindPwd submits the mobile, the code and the new password. Both requests run on the IO
 * scheduler, show a loading dialog while in flight and retry on failure. Results are delivered on
 * the main thread, where the view is checked for null before use. A successful SMS send starts a
 * 60-second countdown whose ticks and finish are forwarded to the view, and cancel stops it. A
 * successful password change reports success and closes the view.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.Model, ForgotPasswordContract.View> {
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created once in the constructor and set to null by cancel.
     */
    private TimeCount timeCount;

    @Inject
    public ForgotPasswordPresenter(ForgotPasswordContract.Model model, ForgotPasswordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        // 60000 ms in total with a tick every 1000 ms, which gives roughly one onTick per second
        // for a minute before onFinish.
        timeCount = new TimeCount(60000L, 1000L);
    }

    /**
     * Sends the mobile and the code together with the fixed string "op_app_findPwd". The countdown
     * starts only if the server reports success.
     */
    public void SmsSendCode(String mobile, String code) {
        Observable<SendSmsCodeBean> model = mModel.smsSendForgetCode(mobile,"op_app_findPwd",code);
        addSubscrebe(model
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        //显示加载弹窗
                        mRootView.showLoading("正在发送...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        //隐藏加载弹窗
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<SendSmsCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(SendSmsCodeBean bean) {
                        // The whole response is logged as JSON before the view check.
                        LogUtilH.json("bind==" + GsonUtils.toJson(bean));
                        if (mRootView == null) return;
                        // A response without a result object shows nothing and starts no
                        // countdown.
                        if(bean != null && bean.result != null) {
                            mRootView.showMessage(bean.result.message);
                            if (bean.result.success) {
                                timeCount.start();
                            }
                            // When the server returns a base64 image, the view is asked to show an
                            // image-code dialog for this mobile. The loading dialog is hidden at
                            // once rather than when the request terminates.
                            if (StringUtils.isNotEmpty(bean.result.vimageBase64)) {
                                mRootView.showVimageCodeDialog(mobile, bean.result.vimageBase64);
                                mRootView.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message, or that arrive after the view is gone, are
                        // dropped; otherwise the raw message is shown.
                        if (t == null) return;
                        if (TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        //弹出错误提示
                        mRootView.showMessage(t.getMessage());
                    }
                }));
    }

    /**
     * 忘记密码
     *
     * @param mobile   手机号  String
     * @param code     验证码  String
     * @param password 密码  String
     */
    public void passportFindPwd(String mobile, String code, String password) {
        // The single password fills both password and re_password, so the two always match;
        // businessCode is fixed at "1".
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("mobile",mobile);
        map.put("password", password);
        map.put("re_password", password);
        map.put("businessCode", "1");
        // Without a model nothing is subscribed, so no loading dialog appears.
        if (mModel == null) return;
        Observable<BaseJson> model = mModel.passportFindPwd(map);
        addSubscrebe(model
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
                        //隐藏加载弹窗
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson s) {
                        if (mRootView == null) return;
                        // responseCode decides the branch. On 200 the success message is shown,
                        // "home" and 808 are passed to UiUtils.pass and the screen closes. On 400
                        // and 300 the response becomes an error carrying the server message or a
                        // string resource. Other codes do nothing and leave the screen open.
                        switch (responseCode(s)) {
                            case 200:
                                mRootView.showMessage("修改成功,请重新登录");
                                UiUtils.pass("home", 808);
                                mRootView.killMyself();
                                break;
                            case 400:
                                onError(new Throwable(s.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.net_disconnect_try_again)));
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null) return;
                        if (TextUtils.isEmpty(t.getMessage())) return;
                        if (mRootView == null) return;
                        //弹出错误提示
                        int code = exceptionCode(t);
                        // Unlike the list screen, 404 and 103 show the message through showMessage
                        // rather than a layout, and 100 switches to the no-network layout. Other
                        // codes show nothing.
                        switch (code) {
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Stops the countdown and drops it, after which timeCount stays null. A repeated call returns
     * at the null check.
     */
    public void cancel() {
        if (timeCount == null) return;
        timeCount.cancel();
        timeCount = null;
    }

    /**
     * A non-static inner class, so every callback reads the presenter's current mRootView and
     * stops forwarding once that is null.
     */
    class TimeCount extends CountDownTimer {//参数：总时间，时间间隔
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕
            if (mRootView == null) return;
            mRootView.onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            if (mRootView == null) return;
            // millisUntilFinished counts down from about 60000 toward 0, in steps of about 1000.
            mRootView.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup. The timer is stopped only by
        // cancel(), not here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
