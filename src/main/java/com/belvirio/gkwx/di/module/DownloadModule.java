/*
 * Wires up the download View and Model for an activity-scoped graph. It exposes the View given at
 * construction and the injected DownloadModel as DownloadContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DownloadContract;
import com.belvirio.gkwx.mvp.model.Download.DownloadModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DownloadModule {
    private DownloadContract.View view;

    /**
     * 构建DownloadModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DownloadModule(DownloadContract.View view) {
        // The view is stored as given; a null here only surfaces later, when the View factory
        // checks it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadContract.View provideDownloadView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownloadContract.Model provideDownloadModel(DownloadModel model) {
        return model;
    }
}
