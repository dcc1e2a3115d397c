/*
 * Binds CourseDictationContract's View and Model under @ActivityScope: the View is whatever object
 * was handed to the constructor, while the Model is the CourseDictationModel instance that Dagger
 * supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDictationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CourseDictationModule {
    private CourseDictationContract.View view;

    /**
     * 构建CourseDictationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CourseDictationModule(CourseDictationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseDictationContract.View provideCourseDictationView() {
        return this.view;
    }


    /**
     * Returning the concrete model unchanged exposes it under the contract interface, so
     * presenters depend only on CourseDictationContract.Model.
     */
    @ActivityScope
    @Provides
    CourseDictationContract.Model provideCourseDictationModel(CourseDictationModel model) {
        return model;
    }
}
