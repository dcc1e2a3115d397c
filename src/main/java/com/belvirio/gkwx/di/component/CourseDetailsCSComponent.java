/*
 * Activity-scoped Dagger component that combines CourseDetailsCSModule with AppComponent's objects
 * to inject a CourseDetailsCSFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDetailsCSModule;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsCSFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsCSModule.class)
public interface CourseDetailsCSComponent {
    void inject(CourseDetailsCSFragment courseDetailsCSFragment);
}
