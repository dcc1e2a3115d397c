/*
 * Supplies the CourseDetailsML View and Model to Dagger so a presenter can get both by injection.
 * The View is fixed when the module is built, and the Model comes from Dagger as the concrete
 * class but is exposed only through the contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsMLModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 存放CourseDetailsML的一些ui类的实例
 * 这里是给presenter提供实例对象的类({@link dagger.Module}("提供对象的")的类)
 * <p>
 * ================================================
 */
@dagger.Module
public class CourseDetailsMLModule {
    /**
     * Set once in the constructor and never reassigned, so every request for the View returns this
     * same object.
     */
    private CourseDetailsMLContract.View view;

    /**
     * 构建CourseDetailsMLModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDetailsMLModule(CourseDetailsMLContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDetailsMLContract.View provideCourseDetailsMLView() {
        return this.view;
    }

    /**
     * Returns the Dagger-built concrete model unchanged, typed as the contract's Model, so callers
     * depend only on the interface.
     */
    @ActivityScope
    @Provides
    CourseDetailsMLContract.Model provideCourseDetailsMLModel(CourseDetailsMLModel model) {
        return model;
    }
}
