/*
 * Binds the live calendar screen's view and model for injection: the view is the object given to
 * the constructor, the model is the LiveCalendarModel the injector supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LiveCalendarContract;
import com.belvirio.gkwx.mvp.model.LiveCalendarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveCalendarModule {
    private LiveCalendarContract.View view;

    /**
     * 构建LiveCalendarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LiveCalendarModule(LiveCalendarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveCalendarContract.View provideLiveCalendarView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    LiveCalendarContract.Model provideLiveCalendarModel(LiveCalendarModel model){
        return model;
    }
}
