/*
 * Dagger module for the downloaded live items screen: it returns the View passed in at
 * construction and binds LiveDownloadedContract.Model to the injected LiveDownloadedModel, under
 * the activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.LiveDownloadedModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveDownloadedModule {

    private LiveDownloadedContract.View view;

    /**
     * 构建LiveDownloadedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LiveDownloadedModule(LiveDownloadedContract.View view) {
        // No null check here; a null view fails later, when the view factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveDownloadedContract.View provideLiveDownloadedView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveDownloadedContract.Model provideLiveDownloadedModel(LiveDownloadedModel model) {
        return model;
    }
}
