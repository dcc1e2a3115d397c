/*
 * Keeps the helpers an activity-scoped presenter is given through its injected constructor: an
 * error handler, the application, an image loader and the app manager. The model and view are
 * forwarded to BasePresenter. When the screen ends, onDestroy runs the base teardown and then
 * clears each of the four fields.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.RecordDownloadedContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordDownloadedPresenter extends BasePresenter<RecordDownloadedContract.Model, RecordDownloadedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Public, while the other three fields are private, so code holding the presenter can reach
     * the loader directly. It becomes null once onDestroy runs.
     */
    public ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RecordDownloadedPresenter(RecordDownloadedContract.Model model, RecordDownloadedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    /**
     * Base cleanup happens first, while the fields are still set. Each injected reference is
     * cleared afterwards, so the presenter should not be used after this call.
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
