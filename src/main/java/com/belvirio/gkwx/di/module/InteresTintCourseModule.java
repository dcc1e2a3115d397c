/*
 * Binds the view and model of the InteresTintCourse screen for injection: the view is the object
 * given to the constructor, and the model is the InteresTintCourseModel the injector builds.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.InteresTintCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class InteresTintCourseModule {
    private InteresTintCourseContract.View view;

    /**
     * 构建InteresTintCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public InteresTintCourseModule(InteresTintCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InteresTintCourseContract.View provideInteresTintCourseView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    InteresTintCourseContract.Model provideInteresTintCourseModel(InteresTintCourseModel model){
        return model;
    }
}
