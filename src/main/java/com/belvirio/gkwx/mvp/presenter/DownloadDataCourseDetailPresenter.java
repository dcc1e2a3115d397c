/*
 * Presenter that stores its model and view through BasePresenter along with the injected error
 * handler, app manager, image loader and application. It defines no request of its own. Its one
 * behaviour is dropping those four references in onDestroy, which makes the public image loader
 * field null for any outside reader.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DownloadDataCourseDetailPresenter extends BasePresenter<DownloadDataCourseDetailContract.Model, DownloadDataCourseDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    /**
     * Public field, readable by other classes through the presenter instance. It holds null after
     * onDestroy.
     */
    public ImageLoader mImageLoader;

    private Application mApplication;

    @Inject
    public DownloadDataCourseDetailPresenter(DownloadDataCourseDetailContract.Model model, DownloadDataCourseDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * Tears down the base class first, then clears the four injected references. Any code that
     * reads them later must handle null.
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
