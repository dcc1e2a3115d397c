// Stand-in for MVPArms (com.jess.arms): provides the application, its Gson and its AppManager.
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and AppManager it was given, and a plain Gson.
 */
@Module
public class AppModule {
    private final Application mApplication;
    private final AppManager mAppManager;

    public AppModule(Application application, AppManager appManager) {
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    public AppManager provideAppManager() {
        return mAppManager;
    }
}
