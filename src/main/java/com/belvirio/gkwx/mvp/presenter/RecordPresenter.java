/*
 * Uploads a file to Qiniu cloud storage in two steps. getToken asks the model for an upload token
 * on an IO thread and shows a loading message while it runs. On a 200 response it stores the token
 * and immediately calls qiniuUpload, which gives the upload manager reached through the view the
 * file, the file's name as the storage key, and that token. Failures in either step hide the
 * loading indicator and, where there is text to show, put a message on the view.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class RecordPresenter extends BasePresenter<RecordContract.Model, RecordContract.View> {
    
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Upload token from the last 200 response; qiniuUpload reads it, so it must be set before that
     * call, as getToken does.
     */
    private String token;
    
    @Inject
    public RecordPresenter(RecordContract.Model model, RecordContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**获取七牛云token*/
    public void getToken(final File file) {
        
        // The first subscribeOn(io) decides where the token request runs. The later
        // subscribeOn(mainThread) makes the doOnSubscribe block above it run on the main thread,
        // so it can touch the view. RetryWithDelay(3, 2) sits upstream of doOnSubscribe, so
        // retries resubscribe only to the request, not to the loading call.
        Observable<BaseJson<Map<String,String>>> Observable = mModel
                .getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                       mRootView.showLoading("正在上传录入...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        
        addSubscrebe(Observable.doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Map<String,String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Map<String,String>> response) {
                        // Codes other than 200 do not upload. A 400 goes to onError with the
                        // server message, a 300 with a localized text, and any other code only
                        // hides the loading indicator.
                        switch (responseCode(response)){
                            case 200:
                                token = response.getData().get("uptoken");
                                qiniuUpload(file);
                                break;
                            case 400:
                                // If the server message is empty, onError hides the loading
                                // indicator and returns without showing anything.
                                onError(new Throwable(response.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            default:
                                mRootView.hideLoading();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // Loading is hidden before this check, so an error that is null or has no
                        // message still clears the indicator. Codes other than 100, 103 and 404
                        // show nothing more.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null){
                            return;
                        }
                        switch (exceptionCode(t)){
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
    
    /**七牛云上传*/
    private void qiniuUpload(File file) {
        // The final null passes no upload options. The loading shown by getToken stays visible
        // until one of the callback's branches hides it.
        mRootView.getApplications().uploadManager.put(file, file.getName(), token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (info.isOK()){
                                if (response==null || !response.has("key")){
                                    mRootView.showMessage("上传录入失败!请重新上传录入");
                                    mRootView.hideLoading();
                                    return;
                                }
                                // A success body that has "key" but no "hash" makes getString
                                // throw; the catch then only hides the loading indicator.
                                String hash = response.getString("hash");
                                mRootView.showMessage(hash);
                                mRootView.hideLoading();
                                
                            }else{
                                mRootView.showMessage("上传录入失败!请重新上传录入!");
                                mRootView.hideLoading();
                            }
                        }catch (Exception e){
                            mRootView.hideLoading();
                        }
                    }
                }, null);
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the injected references are dropped so the presenter stops
        // holding them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
