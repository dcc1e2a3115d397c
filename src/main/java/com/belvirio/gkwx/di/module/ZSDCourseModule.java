/*
 * Dagger module for the ZSDCourseContract. The View binding returns the instance passed to the
 * constructor, and the Model binding returns the injected ZSDCourseModel unchanged under its
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZSDCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ZSDCourseModule {
    /**
     * Assigned only in the constructor, so all View requests served by this module receive this
     * one object.
     */
    private ZSDCourseContract.View view;

    public ZSDCourseModule(ZSDCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZSDCourseContract.View provideZSDCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ZSDCourseContract.Model provideZSDCourseModel(ZSDCourseModel model) {
        return model;
    }
}
