/*
 * Presenter for one activity scope that hands its model and view to BasePresenter and keeps four
 * injected helpers itself. The constructor receives all six from the injector; onDestroy drops the
 * helper references once the base class has done its own teardown.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyNewCollectionContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyNewCollectionPresenter extends BasePresenter<MyNewCollectionContract.Model, MyNewCollectionContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyNewCollectionPresenter(MyNewCollectionContract.Model model, MyNewCollectionContract.View rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
