/*
 * Dagger module for the in-progress downloads screen: the constructor's View is returned
 * unchanged, and LiveDownloadingContract.Model is bound to the LiveDownloadingModel that Dagger
 * builds.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.LiveDownloadingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveDownloadingModule {

    private LiveDownloadingContract.View view;

    /**
     * 构建LiveDownloadingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LiveDownloadingModule(LiveDownloadingContract.View view) {
        // A null view is stored without complaint and only rejected by the view factory's check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveDownloadingContract.View provideLiveDownloadingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveDownloadingContract.Model provideLiveDownloadingModel(LiveDownloadingModel model) {
        return model;
    }
}
