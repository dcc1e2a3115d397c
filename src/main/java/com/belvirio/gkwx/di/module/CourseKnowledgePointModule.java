/*
 * Binds CourseKnowledgePointContract's View and Model under @ActivityScope: the View is whatever
 * object was handed to the constructor, while the Model is the CourseKnowledgePointModel instance
 * that Dagger supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.belvirio.gkwx.mvp.presenter.model.User.CourseKnowledgePointModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseKnowledgePointModule {
    private CourseKnowledgePointContract.View view;

    /**
     * 构建CourseKnowledgePointModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseKnowledgePointModule(CourseKnowledgePointContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseKnowledgePointContract.View provideCourseKnowledgePointView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on CourseKnowledgePointContract.Model rather than the concrete class.
     */
    @ActivityScope
    @Provides
    CourseKnowledgePointContract.Model provideCourseKnowledgePointModel(CourseKnowledgePointModel model) {
        return model;
    }
}
