/*
 * Presenter that keeps its model and view through BasePresenter and stores the injected error
 * handler, app manager, image loader and application. It adds no action of its own. Its only
 * behaviour is clearing those four references when destroyed, after which the public image loader
 * field reads null.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DownloadCourseDetailPresenter extends BasePresenter<DownloadCourseDetailContract.Model, DownloadCourseDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    /**
     * Public, so other classes can read the image loader directly from the presenter. It becomes
     * null once onDestroy has run.
     */
    public ImageLoader mImageLoader;

    private Application mApplication;

    @Inject
    public DownloadCourseDetailPresenter(DownloadCourseDetailContract.Model model, DownloadCourseDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * super.onDestroy runs before the fields are cleared, so the base class finishes its own
     * teardown while these references are still set.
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
