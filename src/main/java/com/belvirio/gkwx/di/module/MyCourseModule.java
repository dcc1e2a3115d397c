/*
 * Dagger module for MyCourseContract. It provides the View passed at construction and binds
 * MyCourseModel to MyCourseContract.Model for the Presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.MyCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建MyCourseModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class MyCourseModule {
    private MyCourseContract.View view;

    /**
     * 构建MyCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public MyCourseModule(MyCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCourseContract.View provideMyCourseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyCourseContract.Model provideMyCourseModel(MyCourseModel model) {
        // Passes the injected model straight through, so the interface binding resolves to
        // MyCourseModel.
        return model;
    }
}
