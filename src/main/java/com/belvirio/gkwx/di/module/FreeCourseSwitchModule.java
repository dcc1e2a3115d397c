/*
 * Dagger module for the free-course switch screen; it keeps the view passed to its constructor and
 * publishes that view and an injected FreeCourseSwitchModel under the FreeCourseSwitchContract
 * interfaces, in activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.FreeCourseSwitchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FreeCourseSwitchModule {
    /**
     * Not final but never reassigned here; whatever the constructor received, including null, is
     * what provideFreeCourseSwitchView returns.
     */
    private FreeCourseSwitchContract.View view;

    /**
     * 构建FreeCourseSwitchModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public FreeCourseSwitchModule(FreeCourseSwitchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FreeCourseSwitchContract.View provideFreeCourseSwitchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FreeCourseSwitchContract.Model provideFreeCourseSwitchModel(FreeCourseSwitchModel model) {
        return model;
    }
}
