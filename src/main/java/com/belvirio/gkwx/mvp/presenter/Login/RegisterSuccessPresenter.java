/*
 * Presenter for the registration-success screen: it passes the model and view to BasePresenter and
 * holds an error handler, application, image loader and app manager until onDestroy releases them.
 */
package com.belvirio.gkwx.mvp.presenter.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterSuccessPresenter extends BasePresenter<RegisterSuccessContract.Model, RegisterSuccessContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterSuccessPresenter(RegisterSuccessContract.Model model, RegisterSuccessContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then each held reference is set to null so the presenter
        // no longer keeps these objects reachable once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
