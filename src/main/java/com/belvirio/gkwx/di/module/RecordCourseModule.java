/*
 * Dagger module that exposes the constructor's view as RecordCourseContract.View and the injected
 * RecordCourseModel as RecordCourseContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecordCourseModule {
    private RecordCourseContract.View view;

    /**
     * 构建RecordCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecordCourseModule(RecordCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordCourseContract.View provideRecordCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordCourseContract.Model provideRecordCourseModel(RecordCourseModel model) {
        return model;
    }
}
