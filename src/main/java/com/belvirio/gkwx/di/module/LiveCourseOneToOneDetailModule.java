/*
 * Dagger module for the one-to-one course detail screen: it keeps the View passed to its
 * constructor and returns that same object, and binds the contract's Model interface to the
 * concrete LiveCourseOneToOneDetailModel that Dagger builds and hands in.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveCourseOneToOneDetailModule {

    private LiveCourseOneToOneDetailContract.View view;

    /**
     * 构建LiveCourseOneToOneDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LiveCourseOneToOneDetailModule(LiveCourseOneToOneDetailContract.View view) {
        // A null view is stored as is; the view factory's null check then throws when the view is
        // first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveCourseOneToOneDetailContract.View provideLiveCourseOneToOneDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveCourseOneToOneDetailContract.Model provideLiveCourseOneToOneDetailModel(LiveCourseOneToOneDetailModel model) {
        return model;
    }
}
