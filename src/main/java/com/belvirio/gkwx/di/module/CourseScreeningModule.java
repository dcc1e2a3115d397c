/*
 * Binds CourseScreeningContract's View and Model under @ActivityScope: the View is whatever object
 * was handed to the constructor, while the Model is the CourseScreeningModel instance that Dagger
 * supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CourseScreeningModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseScreeningModule {
    private CourseScreeningContract.View view;

    /**
     * 构建CourseScreeningModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseScreeningModule(CourseScreeningContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseScreeningContract.View provideCourseScreeningView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on CourseScreeningContract.Model.
     */
    @ActivityScope
    @Provides
    CourseScreeningContract.Model provideCourseScreeningModel(CourseScreeningModel model) {
        return model;
    }
}
