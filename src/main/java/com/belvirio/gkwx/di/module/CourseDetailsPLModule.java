/*
 * Binds CourseDetailsPLContract's View and Model under @ActivityScope: the View is whatever object
 * was handed to the constructor, while the Model is the CourseDetailsPLModel instance that Dagger
 * supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsPLModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseDetailsPLModule {
    private CourseDetailsPLContract.View view;

    /**
     * 构建CourseDetailsPLModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDetailsPLModule(CourseDetailsPLContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailsPLContract.View provideCourseDetailsPLView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on CourseDetailsPLContract.Model.
     */
    @ActivityScope
    @Provides
    CourseDetailsPLContract.Model provideCourseDetailsPLModel(CourseDetailsPLModel model) {
        return model;
    }
}
