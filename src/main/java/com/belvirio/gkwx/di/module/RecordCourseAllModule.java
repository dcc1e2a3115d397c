/*
 * Dagger module pairing RecordCourseAllContract.View with the view given at construction and
 * RecordCourseAllContract.Model with the injected RecordCourseAllModel; both bindings are
 * @ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseAllModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecordCourseAllModule {
    /**
     * Held for the module's lifetime and returned as the same reference each time the view binding
     * is asked.
     */
    private RecordCourseAllContract.View view;

    /**
     * 构建RecordCourseAllModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecordCourseAllModule(RecordCourseAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecordCourseAllContract.View provideRecordCourseAllView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordCourseAllContract.Model provideRecordCourseAllModel(RecordCourseAllModel model) {
        return model;
    }
}
