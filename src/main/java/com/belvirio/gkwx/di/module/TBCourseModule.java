/*
 * Binds the TB course screen's view and model for an activity-scoped component, exposing the
 * constructor-supplied view and the concrete TBCourseModel through TBCourseContract.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.TBCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TBCourseModule {
    /**
     * Written once by the constructor and returned as is by provideTBCourseView.
     */
    private TBCourseContract.View view;

    public TBCourseModule(TBCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TBCourseContract.View provideTBCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TBCourseContract.Model provideTBCourseModel(TBCourseModel model) {
        return model;
    }
}
