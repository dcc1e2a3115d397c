/*
 * Stores what an activity-scoped presenter gets through its injected constructor: an error
 * handler, the application, an image loader and the app manager. The model and view are handed to
 * BasePresenter. When the screen is destroyed, onDestroy lets the base class clean up first and
 * then drops each stored reference.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LiveDownloadingPresenter extends BasePresenter<LiveDownloadingContract.Model, LiveDownloadingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Public, unlike its sibling fields, so holders of the presenter can reach the loader
     * directly. It is null after onDestroy.
     */
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LiveDownloadingPresenter(LiveDownloadingContract.Model model, LiveDownloadingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * super.onDestroy is called before the fields are cleared, so the base class tears down while
     * they still hold their values. After this, each of the four fields is null.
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
