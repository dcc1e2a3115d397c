package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.InteresTintCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.InteresTintCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills InteresTintCourseActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InteresTintCourseModule.class)
public interface InteresTintCourseComponent {
    void inject(InteresTintCourseActivity activity);
}
