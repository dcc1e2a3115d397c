/*
 * Presenter for the recorded-course screen. Beyond what BasePresenter does with the model and
 * view, it only keeps the error handler, application, image loader and app manager it is given,
 * and drops them on destruction.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordCoursePresenter extends BasePresenter<RecordCourseContract.Model, RecordCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RecordCoursePresenter(RecordCourseContract.Model model, RecordCourseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while these fields are still set; clearing them afterwards
        // stops the presenter from holding the application and helpers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
