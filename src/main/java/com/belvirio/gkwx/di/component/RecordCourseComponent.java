package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecordCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.RecordCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecordCourseActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordCourseModule.class)
public interface RecordCourseComponent {
    void inject(RecordCourseActivity activity);
}
