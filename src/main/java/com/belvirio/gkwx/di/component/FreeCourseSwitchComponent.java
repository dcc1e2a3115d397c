package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FreeCourseSwitchModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseSwitchActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FreeCourseSwitchActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FreeCourseSwitchModule.class)
public interface FreeCourseSwitchComponent {
    void inject(FreeCourseSwitchActivity activity);
}
