/*
 * Dagger module for the free course screen: it holds the view given at construction and exposes
 * it, together with an injected FreeCourseModel, as the FreeCourseContract view and model in
 * activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.FreeCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FreeCourseModule {
    private FreeCourseContract.View view;

    /**
     * 构建FreeCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public FreeCourseModule(FreeCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FreeCourseContract.View provideFreeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FreeCourseContract.Model provideFreeModel(FreeCourseModel model) {
        return model;
    }
}
