/*
 * Presenter whose one action, closeAd, passes an id and type to the model's closeAd and subscribes
 * to the returned stream. The request runs on an IO thread with retries, and its result comes back
 * on the main thread. The error handler, application, image loader and app manager are received at
 * construction and cleared in onDestroy.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class AddicDialogPresenter extends BasePresenter<AddicDialogContract.Model, AddicDialogContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;

    private Application mApplication;

    @Inject
    public AddicDialogPresenter(AddicDialogContract.Model model, AddicDialogContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Builds the whole Rx chain in one expression and passes the resulting subscription to the
     * base class's addSubscrebe. A call that keeps failing is attempted up to four times, the
     * first try plus three retries, before onError is reached.
     */
    public void closeAd(String id, String type){
        addSubscrebe(mModel.closeAd(id,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                    }

                    // Because this overrides onError without calling super, none of the base
                    // subscriber's error handling runs for a failure that survives the retries.
                    @Override
                    public void onError(Throwable t) {

                    }
                }));
    };

    /**
     * Calls super first and then nulls the four fields, so anything that reads them after
     * destruction, such as a later closeAd building its subscriber, gets null.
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
