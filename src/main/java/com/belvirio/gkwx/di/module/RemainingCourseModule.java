/*
 * Dagger module for the remaining-course screen: it hands back the View given at construction and
 * binds RemainingCourseModel to RemainingCourseContract.Model, both under ActivityScope so one
 * instance serves each activity-scoped component.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.belvirio.gkwx.mvp.model.RemainingCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RemainingCourseModule {
    private RemainingCourseContract.View view;

    /**
     * 构建RemainingCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RemainingCourseModule(RemainingCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RemainingCourseContract.View provideRemainingCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RemainingCourseContract.Model provideRemainingCourseModel(RemainingCourseModel model) {
        // Only retypes the injected model as the contract interface.
        return model;
    }
}
