/*
 * Fetches a count and a URL for the list view from the model and hands each to the view. Both
 * request methods build the same RxJava chain: the model's request runs on an io thread with up to
 * three retries, a loading indicator is shown on subscribe and hidden once the stream ends, and
 * results arrive on the main thread. A 200 response feeds the view; 300 and 400 are wrapped in
 * throwables and sent to the subscriber's own onError, which turns error codes into a message or a
 * no-network layout. onDestroy clears the injected fields that the callbacks read.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.belvirio.gkwx.mvp.model.entity.CuotiNumBean;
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

/**
 * Activity-scoped presenter that reaches the model and view through mModel and mRootView from
 * BasePresenter, which the constructor fills via super.
 */
@ActivityScope
public class WrongTopicListPresenter extends BasePresenter<WrongTopicListContract.Model, WrongTopicListContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    /**
     * Read only to resolve string resources for the loading text and the login-expired message.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public WrongTopicListPresenter(WrongTopicListContract.Model model, WrongTopicListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Calls the base teardown first, then sets the four injected fields to null so the presenter
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Requests the count for the given token; on success the view receives getData().getCount()
     * through putNum.
     */
    public void requestNum(String token) {

        // The first subscribeOn(io) decides where the model's request runs, and the second
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. retryWhen resubscribes upstream on error up to three times before the error
        // reaches the subscriber. Because doOnSubscribe sits below retryWhen, a retry does not
        // show the loading indicator again. observeOn moves onNext, onError and doAfterTerminate
        // to the main thread, and the subscription is handed to addSubscrebe in the base class.
        addSubscrebe(mModel.requestNum(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.submitting));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after onCompleted or onError, so the indicator is hidden on success
                        // and after the retries are used up alike.
                        mRootView.hideLoading();
                    }
                })

                .subscribe(new ErrorHandleSubscriber<BaseJson<CuotiNumBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<CuotiNumBean> baseJson) {
                        // Skips delivery when the base class no longer holds a view.
                        if(mRootView == null){
                            return;
                        }
                        // 200: success, 300: login expired, 400: request failed
                        switch (responseCode(baseJson)) {
                            case 200:
                                mRootView.putNum(baseJson.getData().getCount());
                                break;
                            case 300:
                                // Routes the login-expired case through this subscriber's own
                                // onError with a string-resource message, so the same code-based
                                // switch displays it as it does network errors.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // If the server message is empty, onError's TextUtils check
                                // returns early and nothing is shown.
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A throwable without a message, or a missing view, is dropped without
                        // feedback; super is not called, so all display is decided here.
                        if(t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null){
                            return;
                        }
                        // 100: no network
                        switch (exceptionCode(t)) {
                            // Codes 404 and 103 both surface the throwable's message through
                            // showMessage; any code not listed is ignored.
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

    /**
     * Requests a URL for the given type and token and passes getData().getUrl() to putUrl on
     * success. The chain, loading text and error handling match requestNum, so a change to one
     * usually belongs in both.
     */
    public void requestUrl(int type, String token) {

        addSubscrebe(mModel.requestUrl(type, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.submitting));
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<CuotiNumBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<CuotiNumBean> baseJson) {
                        if(mRootView == null){
                            return;
                        }
                        // 200: success, 300: login expired, 400: request failed
                        switch (responseCode(baseJson)) {
                            case 200:
                                mRootView.putUrl(baseJson.getData().getUrl());
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                onError(new Throwable(baseJson.getMsg()));
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null){
                            return;
                        }
                        // 100: no network
                        switch (exceptionCode(t)) {
                            case 404:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 103:
                                mRootView.showMessage(t.getMessage());
                                break;
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
    }

}
