/*
 * Loads the details for a question id into a details view and cancels a collection entry by id.
 * Both methods use the same RxJava chain: the model's request runs on an io thread with up to
 * three retries, a loading indicator with a method-specific text is shown once on subscribe and
 * hidden when the stream ends, and results arrive on the main thread. A 200 response updates the
 * view, while 300 and 400 are wrapped in throwables and passed to the subscriber's own onError.
 * Detail-load failures replace the screen with an error layout, cancel failures show a message,
 * and onDestroy clears the injected fields.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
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
 * Activity-scoped; the model and view come from BasePresenter as mModel and mRootView.
 */
@ActivityScope
public class WrongTopicOthersDetailsPresenter extends BasePresenter<WrongTopicOthersDetailsContract.Model, WrongTopicOthersDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    /**
     * Public, unlike the other injected fields; onDestroy still sets it to null.
     */
    public ImageLoader mImageLoader;

    @Inject
    public WrongTopicOthersDetailsPresenter(WrongTopicOthersDetailsContract.Model model, WrongTopicOthersDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches details for questionId and hands getData() to setData on success.
     */
    public void getWrongTopicDetails(String questionId) {
        // subscribeOn(io) places the model's request on an io thread, and the later
        // subscribeOn(mainThread) governs doOnSubscribe, so the loading view appears on the main
        // thread. Because doOnSubscribe sits below retryWhen, retries do not show it again.
        // observeOn delivers results and the hide step on the main thread.
        addSubscrebe(mModel.getWrongTopicDetails(questionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Reached after completion or after the final error, so loading is hidden
                        // either way.
                        mRootView.hideLoading();
                    }
                })

                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicDetailsBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<WrongTopicDetailsBean> wrongTopicDetailsBean) {
                        // With no view held, there is nothing to update.
                        if(mRootView == null){
                            return;
                        }
                        // 200: success, 300: login expired, 400: request failed
                        switch (responseCode(wrongTopicDetailsBean)) {
                            case 200:
                                mRootView.setData(wrongTopicDetailsBean.getData());
                                break;
                            case 300:
                                // Login expiry becomes a throwable with a string-resource message,
                                // so the error switch below displays it.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                // An empty server message makes onError return early, so the
                                // failure goes unshown.
                                onError(new Throwable(wrongTopicDetailsBean.getMsg()));
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Returns without feedback when the throwable has no message or the view
                        // is gone. super is not called, so display is decided entirely here.
                        if(t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null){
                            return;
                        }
                        // 100: no network
                        switch (exceptionCode(t)) {
                            // For this load, 404 and 103 both call showErrorLayout with the
                            // message, unlike cancelCollection, which only shows a message; other
                            // codes are ignored.
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 103:
                                mRootView.showErrorLayout(t.getMessage());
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
     * Cancels the collection entry with this id. The response carries no typed data, so the
     * subscriber takes a raw BaseJson and reads only its code and message.
     */
    public void cancelCollection(String id) {

        addSubscrebe(mModel.cancelCollection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.cancel_collect));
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
                        if(mRootView == null){
                            return;
                        }
                        // 200: success, 300: login expired, 400: request failed
                        switch (responseCode(baseJson)) {
                            case 200:
                                // The view is told to update first, and then a success message is
                                // shown.
                                mRootView.cancelCollection();
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));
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

                    // Same filtering as the detail load, but codes 404 and 103 appear through
                    // showMessage instead of an error layout.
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


    /**
     * Base teardown runs first, then the four injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
