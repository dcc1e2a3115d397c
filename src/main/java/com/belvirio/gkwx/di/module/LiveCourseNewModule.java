/*
 * Binds the view and model of the LiveCourseNew screen for injection: the view is the object given
 * to the constructor, the model is the LiveCourseNewModel the injector supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveCourseNewModule {
    private LiveCourseNewContract.View view;

    /**
     * 构建LiveCourseNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LiveCourseNewModule(LiveCourseNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveCourseNewContract.View provideLiveCourseNewView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    LiveCourseNewContract.Model provideLiveCourseNewModel(LiveCourseNewModel model){
        return model;
    }
}
