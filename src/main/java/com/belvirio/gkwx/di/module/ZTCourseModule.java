/*
 * Dagger module for the ZTCourseContract. The View is the instance given to the constructor, and
 * the Model is the injected ZTCourseModel returned as the contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZTCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ZTCourseModule {
    /**
     * Set once at construction, so each View request through this module returns this same object.
     */
    private ZTCourseContract.View view;

    public ZTCourseModule(ZTCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZTCourseContract.View provideZTCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ZTCourseContract.Model provideZTCourseModel(ZTCourseModel model) {
        return model;
    }
}
