// Stand-in for MVPArms (com.jess.arms): the application base. It keeps the application as the static
// context, starts the AppManager before any activity, and offers the arms modules the app's Dagger
// component is built from; the app supplies getGlobeConfigModule.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;

public abstract class BaseApplication extends Application {
    protected final String TAG = getClass().getSimpleName();
    private static BaseApplication mApplication;
    private AppManager mAppManager;
    private AppModule mAppModule;
    private ClientModule mClientModule;
    private ImageModule mImageModule;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        mAppManager = new AppManager(this);
        mAppModule = new AppModule(this, mAppManager);
        mClientModule = new ClientModule();
        mImageModule = new ImageModule();
    }

    /** The HTTP settings; the app builds them once its API urls are chosen. */
    protected abstract GlobeConfigModule getGlobeConfigModule();

    public AppModule getAppModule() {
        return mAppModule;
    }

    public ClientModule getClientModule() {
        return mClientModule;
    }

    public ImageModule getImageModule() {
        return mImageModule;
    }

    public static Context getContext() {
        return mApplication;
    }

    public static AppManager getAppManager() {
        return mApplication == null ? null : mApplication.mAppManager;
    }
}
