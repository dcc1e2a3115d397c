/*
 * Binds DownloadCacheContract's View and Model under @ActivityScope: the View is whatever object
 * was handed to the constructor, while the Model is the DownloadCacheModel instance that Dagger
 * supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;
import com.belvirio.gkwx.mvp.model.Download.DownloadCacheModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DownloadCacheModule {
    private DownloadCacheContract.View view;

    /**
     * 构建DownloadCacheModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DownloadCacheModule(DownloadCacheContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadCacheContract.View provideDownloadCacheView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on DownloadCacheContract.Model.
     */
    @ActivityScope
    @Provides
    DownloadCacheContract.Model provideDownloadCacheModel(DownloadCacheModel model) {
        return model;
    }
}
