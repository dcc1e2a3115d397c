package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.TBCourseModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.TBCourseFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills TBCourseFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TBCourseModule.class)
public interface TBCourseComponent {
    void inject(TBCourseFragment tBCourseFragment);
}
