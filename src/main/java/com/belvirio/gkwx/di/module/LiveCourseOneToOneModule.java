/*
 * Dagger module for the one-to-one course list: it returns the View given at construction
 * unchanged and binds LiveCourseOneToOneContract.Model to the injected LiveCourseOneToOneModel,
 * both under the activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveCourseOneToOneModule {

    private LiveCourseOneToOneContract.View view;

    /**
     * 构建LiveCourseOneToOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LiveCourseOneToOneModule(LiveCourseOneToOneContract.View view) {
        // Nothing checks for null here; the failure appears only when the view factory's get()
        // runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveCourseOneToOneContract.View provideLiveCourseOneToOneView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveCourseOneToOneContract.Model provideLiveCourseOneToOneModel(LiveCourseOneToOneModel model) {
        return model;
    }
}
