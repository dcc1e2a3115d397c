/*
 * Dagger module for the public live course screen: the View passed to the constructor is returned
 * unchanged, and the Model interface is bound to the LiveCoursePublicModel that Dagger constructs.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCoursePublicModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveCoursePublicModule {

    private LiveCoursePublicContract.View view;

    /**
     * 构建LiveCoursePublicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LiveCoursePublicModule(LiveCoursePublicContract.View view) {
        // A null view is accepted here and only rejected later by the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveCoursePublicContract.View provideLiveCoursePublicView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveCoursePublicContract.Model provideLiveCoursePublicModel(LiveCoursePublicModel model) {
        return model;
    }
}
