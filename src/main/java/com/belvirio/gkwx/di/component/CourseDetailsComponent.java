/*
 * Activity-scoped Dagger component that combines CourseDetailsModule with AppComponent's objects
 * to inject a CourseDetailsActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDetailsModule;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsModule.class)
public interface CourseDetailsComponent {
    void inject(CourseDetailsActivity courseDetailsActivity);
}
