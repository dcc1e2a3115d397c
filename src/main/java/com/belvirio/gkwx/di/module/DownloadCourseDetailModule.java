/*
 * Binds DownloadCourseDetailContract's View and Model under @ActivityScope: the View is whatever
 * object was handed to the constructor, while the Model is the DownloadCourseDetailModel instance
 * that Dagger supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadCourseDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DownloadCourseDetailModule {
    private DownloadCourseDetailContract.View view;

    /**
     * 构建DownloadCourseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DownloadCourseDetailModule(DownloadCourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadCourseDetailContract.View provideDownloadCourseDetailView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on DownloadCourseDetailContract.Model rather than the concrete class.
     */
    @ActivityScope
    @Provides
    DownloadCourseDetailContract.Model provideDownloadCourseDetailModel(DownloadCourseDetailModel model) {
        return model;
    }
}
