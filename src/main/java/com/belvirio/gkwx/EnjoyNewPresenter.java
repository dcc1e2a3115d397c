/*
 * Keeps the model and view handed to BasePresenter plus four Dagger-injected collaborators (error
 * handler, application, image loader, app manager), and drops its own references to those four
 * when destroyed.
 */
package com.belvirio.gkwx;

import android.app.Application;

import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EnjoyNewPresenter extends BasePresenter<EnjoyNewContract.Model, EnjoyNewContract.View> {
    public RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    public AppManager mAppManager;

    @Inject
    public EnjoyNewPresenter(EnjoyNewContract.Model model, EnjoyNewContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The model and view go to BasePresenter, which holds them; only the four extra
        // collaborators are stored in this class.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class cleanup; once these are cleared, nothing may use them after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
