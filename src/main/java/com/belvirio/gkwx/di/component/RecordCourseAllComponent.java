package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecordCourseAllModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseAllFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecordCourseAllFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordCourseAllModule.class)
public interface RecordCourseAllComponent {
    void inject(RecordCourseAllFragment fragment);
}
