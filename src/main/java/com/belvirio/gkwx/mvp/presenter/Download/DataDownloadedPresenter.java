/*
 * Presenter scoped to an activity that passes its model and view to BasePresenter and holds an
 * error handler, Application, image loader and AppManager from the injector. All four are set in
 * the constructor and cleared in onDestroy.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DataDownloadedPresenter extends BasePresenter<DataDownloadedContract.Model, DataDownloadedContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Unlike the other three helpers this one is public, so outside code can read it, but it
     * becomes null once onDestroy has run.
     */
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DataDownloadedPresenter(DataDownloadedContract.Model model, DataDownloadedContract.View rootView,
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
