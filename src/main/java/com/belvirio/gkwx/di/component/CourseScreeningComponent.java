/*
 * Activity-scoped Dagger component that combines CourseScreeningModule with AppComponent's objects
 * to inject a CourseScreeningActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseScreeningModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.CourseScreeningActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseScreeningModule.class)
public interface CourseScreeningComponent {
    void inject(CourseScreeningActivity courseScreeningActivity);
}
