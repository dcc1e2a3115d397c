/*
 * Provides the download record course detail View and Model contracts for an activity-scoped
 * graph. The View comes from the constructor argument, and the Model is the injected
 * DownloadRecordCourseDetailModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadRecordCourseDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DownloadRecordCourseDetailModule {
    private DownloadRecordCourseDetailContract.View view;

    /**
     * 构建DownloadRecordCourseDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DownloadRecordCourseDetailModule(DownloadRecordCourseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadRecordCourseDetailContract.View provideDownloadRecordCourseDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownloadRecordCourseDetailContract.Model provideDownloadRecordCourseDetailModel(DownloadRecordCourseDetailModel model) {
        // No wrapping happens; the concrete model is returned unchanged as the contract interface.
        return model;
    }
}
