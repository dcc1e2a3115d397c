/*
 * Binds CourseDetailsXGContract's View and Model under @ActivityScope: the View is whatever object
 * was handed to the constructor, while the Model is the CourseDetailsXGModel instance that Dagger
 * supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsXGModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseDetailsXGModule {
    private CourseDetailsXGContract.View view;

    /**
     * 构建CourseDetailsXGModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDetailsXGModule(CourseDetailsXGContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailsXGContract.View provideCourseDetailsXGView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on CourseDetailsXGContract.Model.
     */
    @ActivityScope
    @Provides
    CourseDetailsXGContract.Model provideCourseDetailsXGModel(CourseDetailsXGModel model) {
        return model;
    }
}
