package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecordCourseCardModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseCardFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecordCourseCardFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordCourseCardModule.class)
public interface RecordCourseCardComponent {
    void inject(RecordCourseCardFragment fragment);
}
