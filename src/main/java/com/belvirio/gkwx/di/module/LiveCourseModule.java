/*
 * Binds the live course screen's view and model for injection: the view is the object given to the
 * constructor, the model is the LiveCourseModel the injector supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveCourseModule {
    private LiveCourseContract.View view;

    /**
     * 构建LiveCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LiveCourseModule(LiveCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveCourseContract.View provideLiveCourseView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    LiveCourseContract.Model provideLiveCourseModel(LiveCourseModel model){
        return model;
    }
}
