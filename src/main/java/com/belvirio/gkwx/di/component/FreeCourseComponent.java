package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FreeCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FreeCourseActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FreeCourseModule.class)
public interface FreeCourseComponent {
    void inject(FreeCourseActivity activity);
}
