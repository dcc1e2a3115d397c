/*
 * Loads the remaining class hours for the view. getLoadSurplusClassHour requests the data from the
 * model on an IO thread with retries and delivers it on the main thread. A 200 response shows the
 * success layout, saves the bean's tuition url and hands the bean to the view. Other outcomes
 * switch the view to an empty, no-network or error layout. The saved url can be read or replaced
 * through its getter and setter.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.belvirio.gkwx.mvp.model.entity.SurplusClassHourBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 剩余课时的presenter
 */
@ActivityScope
public class RemainingCoursePresenter extends BasePresenter<RemainingCourseContract.Model, RemainingCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    
    /**
     * Starts empty and keeps that value until a 200 response or a setter call replaces it.
     */
    private String getTuitionUrl = "";//消耗课时url
    
    @Inject
    public RemainingCoursePresenter(RemainingCourseContract.Model model, RemainingCourseContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    
    public String getGetTuitionUrl() {
        return getTuitionUrl;
    }
    
    public void setGetTuitionUrl(String getTuitionUrl) {
        this.getTuitionUrl = getTuitionUrl;
    }
    
    public void getLoadSurplusClassHour() {
        
        // The doOnSubscribe block is empty, so no loading indicator is shown while the request
        // runs. RetryWithDelay(3, 2) resubscribes to the model's request after failures before an
        // error reaches the subscriber.
        Observable<BaseJson<SurplusClassHourBean>> Observable = mModel
                .getLoadSurplusClassHour()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        
        addSubscrebe(Observable.doAfterTerminate(new Action0() {
            @Override
            public void call() {
            }
        })
                .subscribe(new ErrorHandleSubscriber<BaseJson<SurplusClassHourBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SurplusClassHourBean> response) {
                        // Guards against a response arriving with no view attached; codes other
                        // than 200, 400 and 300 leave the view unchanged.
                        if (mRootView == null) return;
                        switch (responseCode(response)) {
                            case 200:
                                mRootView.showSuccessLayout();
                                SurplusClassHourBean surplusClassHourBean = response.getData();
                                // Overwrites the url saved by any earlier response or setter call.
                                getTuitionUrl = surplusClassHourBean.getGetTuitionUrl();
                                mRootView.setData(surplusClassHourBean);
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message are dropped, as are codes outside 100, 103 and
                        // 404, so in those cases the view keeps its current layout.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) return;
                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the injected references are dropped; getTuitionUrl is
        // kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
