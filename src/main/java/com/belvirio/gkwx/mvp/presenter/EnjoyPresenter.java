/*
 * Presenter that keeps its model and view through BasePresenter and holds the injected error
 * handler, app manager, image loader and application. It defines no actions. onDestroy tears down
 * the base class and then sets all four references to null, including the two public ones that
 * outside code may read.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.EnjoyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EnjoyPresenter extends BasePresenter<EnjoyContract.Model, EnjoyContract.View> {
    /**
     * This field and mAppManager below are public, so callers can reach the error handler and app
     * manager through the presenter. Both read null after onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    private ImageLoader mImageLoader;

    private Application mApplication;

    @Inject
    public EnjoyPresenter(EnjoyContract.Model model, EnjoyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs super.onDestroy before clearing the fields, so the base teardown happens while these
     * references are still set.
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
