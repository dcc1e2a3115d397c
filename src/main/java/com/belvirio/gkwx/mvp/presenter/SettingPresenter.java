/*
 * Runs the settings screen's network actions: logout, upload-token fetch followed by a file
 * upload, user profile load, version check, and reading and writing the live-notification setting.
 * Each request method builds the same Rx chain: it runs the model call on the io scheduler,
 * retries, delivers on the main thread and hands the result to an ErrorHandleSubscriber. Its
 * onNext switches on responseCode (200, 300, 400) and either updates the view or routes a
 * Throwable into its own onError, which switches on exceptionCode (404, 100, 103). getToken and
 * qiniuUpload share the token field, so the token is always fetched before the upload starts. The
 * constructor starts the live-notification request at once for a logged-in user, and onDestroy
 * clears the injected references.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.data.UserData;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.SettingContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.LiveNotyfyBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import common.WEApplication;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Scoped to the activity's Dagger component, so one presenter is shared within that component
 * together with its model and view.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {

    /**
     * Every request passes this handler to its ErrorHandleSubscriber; onDestroy sets it to null,
     * so it is only non-null for requests started before that.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Used to read the localized strings for the "login failed" and "uploading" messages.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Upload token written by getToken's 200 branch and read by qiniuUpload; it holds the most
     * recently fetched value.
     */
    private String token;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // super stores model and view first, because getLiveNotifyDetail below already uses
        // mModel.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // When the user is not logged in, no live-notification request is made here, and the view
        // gets none unless getLiveNotifyDetail is called later.
        if (!WEApplication.isLogin)
            return;
        getLiveNotifyDetail();//请求直播信息
    }

    //后台发送退出请求
    public void backLoginOut(Map<String, String> param) {
        // Sends the logout request with the given params. RetryWithDelay(3, 2) resubscribes up to
        // 3 times, 2 seconds apart, before the error reaches onError.
        addSubscrebe(mModel.passportLoginOut(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the later subscribeOn(mainThread).
                        // The earlier subscribeOn(io) still decides where the request itself runs,
                        // so the loader can touch the UI safely.
                        mRootView.showLoading("正在退出...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on success and on failure alike. The view is checked because the
                        // chain can end after the view reference is gone.
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Map<String, String>> loginFour) {
                        if (mRootView == null) {
                            return;
                        }
                        // Codes other than 200, 300 and 400 fall through, so nothing is shown.
                        switch (responseCode(loginFour)) {
                            case 200: {
                                //广告栏信息存储
                                if (loginFour.get_adDic() != null && loginFour.get_adDic().size() > 0) {
                                    // The ad dialog opens only when no "addicId" is stored or the
                                    // stored id differs from the first ad's id. For example,
                                    // stored "5" and server "5" launch nothing, while stored "5"
                                    // and server "6" launch it. Only the first entry of _adDic is
                                    // used.
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(loginFour.get_adDic().get(0).getId())) {
                                        // Copies the six fields into a new AdDicBean so it can
                                        // travel to the dialog activity as a Parcelable in the
                                        // Bundle.
                                        AdDicBean adDicBean = new AdDicBean();
                                        adDicBean.setId(loginFour.get_adDic().get(0).getId());
                                        adDicBean.setName(loginFour.get_adDic().get(0).getName());
                                        adDicBean.setImg(loginFour.get_adDic().get(0).getImg());
                                        adDicBean.setLink(loginFour.get_adDic().get(0).getLink());
                                        adDicBean.setNeedLogin(loginFour.get_adDic().get(0).getNeedLogin());
                                        adDicBean.setForceView(loginFour.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", adDicBean);
                                        // The dialog is launched with request code 0 under the key
                                        // "putAddicBean", which the dialog activity must read.
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                // Hides the loader before the message appears; doAfterTerminate
                                // calls hideLoading again later.
                                mRootView.hideLoading();
                                mRootView.showMessage("您已经退出登录!");
                                break;
                            }
                            case 300: {
                                // Status 300 becomes a Throwable passed to this subscriber's own
                                // onError. Its message is shown only if exceptionCode maps it to
                                // 404 or 103.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            }
                            case 400: {
                                onError(new Throwable(loginFour.getMsg()));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null Throwable, an empty message or a missing view ends handling
                        // silently.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        // Codes 404 and 103 show the message text, 100 swaps in the no-network
                        // layout, and any other code shows nothing.
                        switch (exceptionCode(t)) {
                            case 404: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                            case 100: {
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                        }
                    }
                }));
    }

    //获取七牛云Token
    public void getToken(File file) {
        // First step of the upload: fetch the upload token, and on status 200 start qiniuUpload
        // with the same file.
        addSubscrebe(mModel.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This loader stays up through the whole upload. It is hidden by
                        // qiniuUpload's completion handler or by onError below.
                        mRootView.showLoading(mApplication.getString(R.string.uploading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    // Left empty so the loader is not hidden between the token response and the
                    // end of the upload.
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Map<String, String>> mapBaseJson) {
                        switch (responseCode(mapBaseJson)) {
                            case 200: {
                                // Reads the "uptoken" entry and stores it in the field before
                                // qiniuUpload reads it. This order is required, because
                                // qiniuUpload takes the token only from the field.
                                token = mapBaseJson.getData().get("uptoken");
                                qiniuUpload(file);
                                break;
                            }
                            case 300: {
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            }
                            case 400: {
                                onError(new Throwable(mapBaseJson.getMsg()));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loader before the guard, so it is cleared even when the
                        // message is empty or the code is not handled.
                        if (mRootView != null)
                            mRootView.hideLoading();
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        switch (exceptionCode(t)) {
                            case 404: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                            case 100: {
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                        }
                    }
                }));
    }

    /**
     * Uploads the file through the application's uploadManager, using the file name as the object
     * key and the stored token, with null passed as the options argument. The result is reported
     * only through the completion handler.
     */
    private void qiniuUpload(File file) {
        mRootView.getApplications().uploadManager.put(file, file.getName(), token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        try {
                            // info.error中包含了错误信息，可打印调试
                            if (info.isOK()) {
                                // Success needs both an OK ResponseInfo and a response JSON that
                                // has "key"; an OK status without a key still counts as a failure.
                                if (res != null && res.has("key")) {
                                    mRootView.showMessage("上传录入成功");
                                    mRootView.hideLoading();
                                } else {
                                    mRootView.showMessage("上传录入失败!请重新上传录入");
                                    mRootView.hideLoading();
                                }
                            } else {
                                mRootView.showMessage("上传录入失败!请重新上传录入!");
                                mRootView.hideLoading();
                            }
                        } catch (Exception e) {
                            // If showing the result throws, the loader is still hidden so the
                            // screen does not stay blocked.
                            mRootView.hideLoading();
                        }
                    }
                }, null);
    }

    /**
     * Loads the user profile. It returns at once, with no loader change, when the user is not
     * logged in.
     */
    public void getUserData() {
        if (!WEApplication.isLogin)
            return;
        addSubscrebe(mModel.userBaseDetail()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserDataBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<UserDataBean> userDataBean) {
                        if (mRootView == null) {
                            return;
                        }
                        switch (responseCode(userDataBean)) {
                            case 200: {
                                // The profile is saved through UserData before the view is
                                // updated. An exception from any of the three calls is caught,
                                // which leaves the view as it was.
                                try {
                                    UserData.saveUserData(userDataBean.getData());
                                    mRootView.setUserData(userDataBean.getData());
                                    mRootView.showSuccessLayout();
                                } catch (Exception e) {

                                }
                                break;
                            }
                            case 300: {
                                // Status 300 shows the no-network layout and also routes a "login
                                // failed" Throwable through onError.
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            }
                            case 400: {
                                // Status 400 shows only the empty layout, with no message.
                                mRootView.showEmptyLayout();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        switch (exceptionCode(t)) {
                            case 404: {
                                // The "userData:" prefix marks these messages as coming from the
                                // profile request.
                                mRootView.showMessage("userData:" + t.getMessage());
                                break;
                            }
                            case 100: {
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103: {
                                mRootView.showMessage("userData:" + t.getMessage());
                                break;
                            }
                        }
                    }
                }));
    }

    //app版本更新
    public void checkVersion() {
        // Checks for a newer app version, retrying once after 1 second before onError runs.
        addSubscrebe(mModel.appVersionNew()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null)
                            mRootView.showLoading("正在检查版本...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<AppNewVersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AppNewVersionBean> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Hides the loader before a dialog or message may appear; doAfterTerminate
                        // hides it again.
                        mRootView.hideLoading();
                        switch (responseCode(baseJson)) {
                            case 200: {
                                AppNewVersionBean appNewVersionBean = baseJson.getData();
                                //广告栏信息存储
                                if (baseJson.get_adDic() != null && baseJson.get_adDic().size() > 0) {
                                    // Same rule as in backLoginOut: the ad dialog opens only for
                                    // an unseen or changed first ad id.
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(baseJson.get_adDic().get(0).getId())) {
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
                                if (mRootView != null) {
                                    // When getIsUpdate() is 1, the update data goes to the view.
                                    // Any other value shows the already-latest message and removes
                                    // the stored "app_path" entry.
                                    if (appNewVersionBean.getIsUpdate() == 1)
                                        mRootView.checkVersion(appNewVersionBean.getUpdateData());
                                    else {
                                        mRootView.showMessage(WEApplication.getContext().getString(R.string.already_latest_version));
                                        SPUtils.getInstance(WEApplication.getContext()).remove("app_path");
                                    }
                                }
                                break;
                            }
                            case 300: {
                                // Status 300 becomes a Throwable passed to onError, where it is
                                // shown only if exceptionCode maps it to 404 or 103.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            }
                            case 400: {
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        switch (exceptionCode(t)) {
                            case 404: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                            case 100: {
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                        }
                    }
                }));
    }

    //请求直播信息
    public void getLiveNotifyDetail() {
        // Fetches the live-notification setting. It is called from the constructor for logged-in
        // users and can also be called directly.
        addSubscrebe(mModel.getLiveNotyfyDetail()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LiveNotyfyBean>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<LiveNotyfyBean>> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        switch (responseCode(baseJson)) {
                            case 200: {
                                // Only the first entry of the returned list is passed to the view.
                                LiveNotyfyBean liveNotyfyBean = baseJson.getData().get(0);
                                if (mRootView != null) {
                                    mRootView.setLiveNotify(liveNotyfyBean);
                                }
                                break;
                            }
                            // This request has no 300 branch, so status 300 shows nothing.
                            case 400: {
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        switch (exceptionCode(t)) {
                            case 404: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                            case 100: {
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                        }
                    }
                }));
    }

    //设置直播信息
    public void setLiveNotify(LiveNotyfyBean liveNotyfyBean) {
        // Sends the notification's id and its enabled flag to the server. The response body is not
        // read; only status 400 produces feedback.
        addSubscrebe(mModel.setLiveNotifyEnable(liveNotyfyBean.getId(), liveNotyfyBean.getEnabled())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // Success needs no view change here, so only status 400 is handled, by
                        // passing its message to onError.
                        switch (responseCode(baseJson)) {
                            case 400: {
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        switch (exceptionCode(t)) {
                            case 404: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                            case 100: {
                                mRootView.showNoNetworkLayout();
                                break;
                            }
                            case 103: {
                                mRootView.showMessage(t.getMessage());
                                break;
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
