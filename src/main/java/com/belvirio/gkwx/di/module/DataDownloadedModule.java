/*
 * Binds DataDownloadedContract's View and Model under @ActivityScope: the View is whatever object
 * was handed to the constructor, while the Model is the DataDownloadedModel instance that Dagger
 * supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.DataDownloadedModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DataDownloadedModule {
    private DataDownloadedContract.View view;

    /**
     * 构建DataDownloadedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DataDownloadedModule(DataDownloadedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataDownloadedContract.View provideDataDownloadedView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on DataDownloadedContract.Model.
     */
    @ActivityScope
    @Provides
    DataDownloadedContract.Model provideDataDownloadedModel(DataDownloadedModel model) {
        return model;
    }
}
