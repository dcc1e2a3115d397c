package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RemainingCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.RemainingCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RemainingCourseActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RemainingCourseModule.class)
public interface RemainingCourseComponent {
    void inject(RemainingCourseActivity activity);
}
