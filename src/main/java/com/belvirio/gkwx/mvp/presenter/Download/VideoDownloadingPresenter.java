/*
 * Presenter for the in-progress download screen that, as shown, only stores the injected error
 * handler, application, image loader and app manager alongside the model and view passed to the
 * base class, and drops them again when destroyed.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoDownloadingPresenter extends BasePresenter<VideoDownloadingContract.Model, VideoDownloadingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    public ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public VideoDownloadingPresenter(VideoDownloadingContract.Model model, VideoDownloadingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the four held references are set to null so the presenter
     * stops pinning the application and managers after its screen is gone.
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
