/*
 * Binds the View and Model contracts for an activity-scoped graph. The View is whatever instance
 * the caller passed to the constructor. The Model is the injected DownloadDataCourseDetailModel,
 * returned as its interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadDataCourseDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DownloadDataCourseDetailModule {
    private DownloadDataCourseDetailContract.View view;

    /**
     * 构建DownloadDataCourseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DownloadDataCourseDetailModule(DownloadDataCourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadDataCourseDetailContract.View provideDownloadDataCourseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownloadDataCourseDetailContract.Model provideDownloadDataCourseDetailModel(DownloadDataCourseDetailModel model) {
        // Nothing is wrapped or copied; the injected object is only widened from its concrete type
        // to the contract interface.
        return model;
    }
}
