/*
 * Drives the phone registration screen. sendRegCode checks the number, asks the model for an SMS
 * code and, on success, starts a 60-second TimeCount that reports ticks and the finish to the
 * view. register checks the form, posts it to the model and, on a 200 response, may show an ad
 * dialog, stores the returned credentials and login flags, then goes either to the home screen
 * (through a grade picker if no grade was chosen) or to the registration-success screen. Both
 * requests run on the io scheduler, show loading before subscribing, deliver results on the main
 * thread and hide loading after termination.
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
import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisterSuccessActivity;
import com.belvirio.gkwx.mvp.ui.view.GradeSelectDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DeviceUtils;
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

@ActivityScope
public class RegisteredPresenter extends BasePresenter<RegisteredContract.Model, RegisteredContract.View> {
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * One countdown per presenter, created in the constructor and started each time an SMS code
     * request reports success.
     */
    private TimeCount timeCount;

    @Inject
    public RegisteredPresenter(RegisteredContract.Model model, RegisteredContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // 60000 ms in total with a 1000 ms interval, so the view gets onTick about once a second
        // with the remaining milliseconds, then onFinish about a minute after start().
        if (this.timeCount == null) {
            this.timeCount = new TimeCount(60000L, 1000L);
        }
    }

    /**
     * An invalid number is rejected locally with a message and no request is made; otherwise the
     * code is requested with the fixed operation tag op_app_reg and the given imageCode.
     */
    public void sendRegCode(String mobile, String imageCode) {
        if (!UiUtils.checkPhoneNumber(mobile)) {
            this.mRootView.showMessage(this.mApplication.getString(R.string.please_input_correct_num));
            return;
        }
        // The first subscribeOn puts the network call on the io scheduler; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading is called
        // on the main thread. Failures pass through RetryWithDelay before reaching the subscriber,
        // and hideLoading runs after either completion or error.
        this.addSubscrebe(this.mModel.smsSendRegCode(mobile, "op_app_reg", imageCode).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(new Action0() {
            public void call() {
                RegisteredPresenter.this.mRootView.showLoading("正在发送验证码...");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            public void call() {
                RegisteredPresenter.this.mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<SendSmsCodeBean>(this.mErrorHandler) {
            public void onError(Throwable e) {
                // Errors with no message, or arriving after the view is gone, are ignored.
                // Otherwise the code from exceptionCode picks the reaction: 100 shows the
                // no-network layout, 103 and 404 show the error text, and any other code shows
                // nothing.
                if (e != null && !TextUtils.isEmpty(e.getMessage()) && RegisteredPresenter.this.mRootView != null) {
                    switch (RegisteredPresenter.this.exceptionCode(e)) {
                        case 100:
                            RegisteredPresenter.this.mRootView.showNoNetworkLayout();
                            return;
                        default:
                            return;
                        case 103:
                            RegisteredPresenter.this.mRootView.showMessage(e.getMessage());
                            return;
                        case 404:
                            RegisteredPresenter.this.mRootView.showMessage(e.getMessage());
                            return;
                    }
                }
            }

            public void onNext(SendSmsCodeBean bean) {
                if (RegisteredPresenter.this.mRootView == null) {
                    return;
                }
                LogUtilH.json("bind==" + GsonUtils.toJson(bean));
                if ((bean != null) && (bean.result != null)) {
                    RegisteredPresenter.this.mRootView.showMessage(bean.result.message);
                    // The server message is shown in every case, but the countdown starts only
                    // when result.success is true, so a failed send does not start the timer.
                    if (bean.result.success) {
                        RegisteredPresenter.this.timeCount.start();
                    }
                    // A non-empty vimageBase64 makes the view show a dialog with the same mobile
                    // and that image, and loading is hidden at once instead of waiting for
                    // termination.
                    if (StringUtils.isNotEmpty(bean.result.vimageBase64)) {
                        RegisteredPresenter.this.mRootView.showVimageCodeDialog(mobile, bean.result.vimageBase64);
                        RegisteredPresenter.this.mRootView.hideLoading();
                    }
                }
            }
        }));
    }

    /**
     * Checks run in order and stop at the first failure: network, phone number, non-empty
     * identity, then a password length of 6 to 20 characters inclusive, so a 5-character password
     * is rejected and a 20-character one passes. gotohome decides where a successful registration
     * leads.
     */
    public void register(String mobile, final String pwd, String code, final String identity, boolean gotohome) {
        if(!DeviceUtils.netIsConnected(mApplication)){
            mRootView.showMessage("没有网络,请检查网络连接");
            return;
        }
        if (!UiUtils.checkPhoneNumber(mobile)) {
            this.mRootView.showMessage(this.mApplication.getString(R.string.please_input_correct_num));
            return;
        }
        if (TextUtils.isEmpty(identity)) {
            this.mRootView.showMessage("请选择您的身份");
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            this.mRootView.showMessage("密码长度6-20位字符");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", identity);
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("pwd", pwd);
        map.put("sign", "");
        this.addSubscrebe(this.mModel.passportReg(map).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(new Action0() {
            public void call() {
                RegisteredPresenter.this.mRootView.showLoading("正在注册...");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new Action0() {
            public void call() {
                RegisteredPresenter.this.mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(this.mErrorHandler) {
            public void onError(Throwable e) {
                // Shows the error text only when it is non-empty and the view still exists; the
                // 300 and 400 branches below reuse this path.
                if (e != null && !TextUtils.isEmpty(e.getMessage()) && RegisteredPresenter.this.mRootView != null) {
                    RegisteredPresenter.this.mRootView.showMessage(e.getMessage());
                }
            }

            public void onNext(BaseJson<Map<String, String>> baseJson) {
                if (RegisteredPresenter.this.mRootView == null) {
                    return;
                }
                // Branches on the code from responseCode; codes other than 200, 300 and 400 are
                // ignored.
                switch (RegisteredPresenter.this.responseCode(baseJson)) {
                    case 200:
                        // Only the first entry of the ad list is used. The ad dialog opens when no
                        // addicId is stored yet, or when the stored id differs from that entry's
                        // id; if they match, nothing is shown.
                        if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                            if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId")) {
                                // Copies the first entry's fields into a new AdDicBean that
                                // travels to AddicDialogActivity as a Parcelable under
                                // putAddicBean.
                                AdDicBean lAdDicBean = new AdDicBean();
                                lAdDicBean.setId(baseJson.get_adDic().get(0).getId());
                                lAdDicBean.setName(baseJson.get_adDic().get(0).getName());
                                lAdDicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                lAdDicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                lAdDicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                lAdDicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                Bundle mBundle = new Bundle();
                                mBundle.putParcelable("putAddicBean", lAdDicBean);
                                RegisteredPresenter.this.mRootView.launchActivity(AddicDialogActivity.class, mBundle, 0);
                            } else {
                                if (!SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
                                    AdDicBean lAdDicBean = new AdDicBean();
                                    lAdDicBean.setId(baseJson.get_adDic().get(0).getId());
                                    lAdDicBean.setName(baseJson.get_adDic().get(0).getName());
                                    lAdDicBean.setImg(baseJson.get_adDic().get(0).getImg());
                                    lAdDicBean.setLink(baseJson.get_adDic().get(0).getLink());
                                    lAdDicBean.setNeedLogin(baseJson.get_adDic().get(0).getNeedLogin());
                                    lAdDicBean.setForceView(baseJson.get_adDic().get(0).getForceView());
                                    Bundle mBundle = new Bundle();
                                    mBundle.putParcelable("putAddicBean", lAdDicBean);
                                    RegisteredPresenter.this.mRootView.launchActivity(AddicDialogActivity.class, mBundle, 0);
                                }
                            }
                        }
                        // Any exception while reading the data map or saving state is caught, so a
                        // missing data map stops the remaining steps without reaching the
                        // subscriber's onError.
                        try {
                            Map<String, String> mMap = baseJson.getData();
                            // The auth token, user id and auth code are written to both SPUtils
                            // and TrayUtils storage, so both hold the same session.
                            SPUtils.getInstance(mApplication).putCode(mMap.get("auth_token"), mMap.get("user_id"), mMap.get("auth_code"));
                            TrayUtils.getInstance(mApplication).putCode(mMap.get("auth_token"), mMap.get("user_id"), mMap.get("auth_code"));
                            RegisteredPresenter.this.mRootView.showMessage("注册成功!");
                            RegisteredPresenter.this.mRootView.getApplications();
                            // Login state is set in three places, the static
                            // WEApplication.isLogin, the Tray flag fmIsLogin and the SPUtils flag
                            // is_login, and the chosen identity is saved as well.
                            WEApplication.isLogin = true;
                            TrayUtils.getInstance(mApplication).saveAidl("fmIsLogin", true);
                            SPUtils.getInstance(mApplication).put("is_login", true);//保存登录标志
                            SPUtils.getInstance(mApplication).put("identity", identity);//保存身份标志

                            // Sends the stored grade_id to receivers tagged home with code 2, then
                            // a second home message with code 100.
                            Map<String, Object> mValues = new HashMap<>();
                            mValues.put("grade", SPUtils.getInstance(mApplication).getString("grade_id"));
                            UiUtils.passObject("home", 2, mValues);
                            UiUtils.pass("home", 100);

                            if (gotohome == true) {
                                boolean is_select_grade = false;
                                // is_select_grade stays false when the key is absent, so a
                                // first-time user goes through GradeSelectDialog, which opens
                                // HomeActivity once any grade is picked.
                                if (SPUtils.getInstance(mApplication).contains("is_select_grade")) {
                                    is_select_grade = SPUtils.getInstance(mApplication).getBoolean("is_select_grade");
                                }
                                if (is_select_grade == true) {
                                    UiUtils.startActivity(HomeActivity.class);
                                } else {
                                    new GradeSelectDialog(WEApplication.getActivity()).setOnGradeSelectedListener((id, gradeName) -> {
                                        UiUtils.startActivity(HomeActivity.class);
                                    }).show();
                                }
                            }
                        } catch (Exception e) {
                            // With gotohome true a failure ends here; the return does not skip
                            // finally, but finally acts only when gotohome is false.
                            if (gotohome == true) {
                                return;
                            }
                        } finally {
                            // With gotohome false the success screen opens whether or not the try
                            // block finished, since finally runs in both cases.
                            if (gotohome == false) {
                                RegisteredPresenter.this.mRootView.launchActivity(RegisterSuccessActivity.class, null, 0);
                            }
                        }
                        return;
                    case 300:
                        // A 300 response becomes an error carrying the login_filed_try_again
                        // string, and a 400 response carries the server's own message; both are
                        // shown through onError.
                        this.onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        return;
                    case 400:
                        this.onError(new Throwable(baseJson.getMsg()));
                        return;
                    default:
                }
            }
        }));
    }

    /**
     * Stops a running countdown and drops the timer; later calls return at once because the field
     * is then null.
     */
    public void cancel() {
        if (this.timeCount == null) {
            return;
        }
        this.timeCount.cancel();
        this.timeCount = null;
    }

    @Override
    public void onDestroy() {
        // Releases held references after the base teardown. The countdown is not stopped here;
        // cancel does that, and the timer callbacks return early whenever mRootView is null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Forwards CountDownTimer ticks and the finish to the view; as an inner class it reads the
     * presenter's current mRootView on each callback.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onFinish() {
            if (RegisteredPresenter.this.mRootView == null) {
                return;
            }
            RegisteredPresenter.this.mRootView.onFinish();
        }

        public void onTick(long millisUntilFinished) {
            if (RegisteredPresenter.this.mRootView == null) {
                return;
            }
            RegisteredPresenter.this.mRootView.onTick(millisUntilFinished);
        }
    }
}
