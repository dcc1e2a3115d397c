/*
 * Dagger module that supplies the collected courses View and Model. The View is the object passed
 * to the constructor, and the Model is the CollectCourseAllModel that Dagger builds, returned as
 * the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectCourseAllModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectCourseAllModule {
    private CollectCourseAllContract.View view;

    /**
     * 构建CollectCourseAllModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CollectCourseAllModule(CollectCourseAllContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectCourseAllContract.View provideCollectCourseAllView(){
        return this.view;
    }


    /**
     * Binds the concrete model to the contract interface, so users depend only on
     * CollectCourseAllContract.Model.
     */
    @ActivityScope
    @Provides
    CollectCourseAllContract.Model provideCollectCourseAllModel(CollectCourseAllModel model){
        return model;
    }
}
