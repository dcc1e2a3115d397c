/*
 * Sends a map of user fields to the model's update call and turns the server reply into view
 * actions. The request runs on the io scheduler with retries, while the saving dialog and every
 * result are handled on the main thread. Code 200 passes 1 under "home" and closes the screen, 401
 * shows the reply message and opens a web page at the URL in the reply, and 300 is turned into an
 * error. An event bus message tagged "update" with what 200 takes the same close path as a
 * successful save. onDestroy drops the injected references after the base teardown.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class UpdateNickPresenter extends BasePresenter<UpdateNickContract.Model, UpdateNickContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber in uploadUsers; set to null in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UpdateNickPresenter(UpdateNickContract.Model model, UpdateNickContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * isShowDialog controls both the saving dialog at subscribe time and the success message on
     * code 200. hideLoading runs after the stream ends in either case.
     */
    public void uploadUsers(Map<String, String> nick, boolean isShowDialog) {
        Observable observable = mModel.updateUser(nick)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isShowDialog) {
                            mRootView.showLoading(mApplication.getString(R.string.saving));
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                });

        addSubscrebe(observable.subscribe(new ErrorHandleSubscriber<BaseJson<BindingErrBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<BindingErrBean> response) {
                // Guards against a null view when the reply arrives.
                if (mRootView == null) {
                    return;
                }
                // Only codes 200, 401 and 300 are acted on. Any other code is ignored and shows no
                // message.
                switch (responseCode(response)) {
                    case 200:
                        if (isShowDialog) {
                            mRootView.showMessage(WEApplication.getContext().getString(R.string.save_success));
                        }
                        // The event path in refreshList makes this same call before closing.
                        UiUtils.pass("home", 1);
                        mRootView.killMyself();

                        break;

                    case 401:
                        ToastUtils.showShort(response.getMsg());
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", WebActivity.WEB);
                        // On 401 the URL to open comes from the reply's data, not from the
                        // request.
                        bundle1.putString("url", response.getData().getUrl());
                        mRootView.launchActivity(WebActivity.class, bundle1, 0);
                        break;

                    case 300:
                        // Code 300 is routed through this subscriber's own onError with a
                        // localized message, so it gets the same handling as a failed request.
                        onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures with no message, or that arrive when the view is null, are dropped
                // without any feedback.
                if (e == null || TextUtils.isEmpty(e.getMessage()) || mRootView == null) {
                    return;
                }
                // The code from exceptionCode picks the reaction: 100 swaps in the no-network
                // layout, 103 and 404 show the error text, and any other code shows nothing.
                switch (exceptionCode(e)) {
                    case 100:
                        mRootView.showNoNetworkLayout();
                        break;
                    case 103:
                        mRootView.showMessage(e.getMessage());
                        break;
                    case 404:
                        mRootView.showMessage(e.getMessage());
                        break;
                    default:
                        break;
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Receives event bus messages tagged "update". Only what == 200 is handled; any other value is
     * ignored.
     */
    @Subscriber(tag = "update")
    public void refreshList(Message message) {
        switch (message.what) {
            case 200:
                UiUtils.pass("home", 1);
                mRootView.killMyself();
                break;
        }
    }
}
