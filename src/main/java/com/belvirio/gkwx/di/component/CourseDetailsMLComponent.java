/*
 * Activity-scoped Dagger component that combines CourseDetailsMLModule with AppComponent's objects
 * to inject a CourseDetailsMLFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDetailsMLModule;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsMLFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsMLModule.class)
public interface CourseDetailsMLComponent {
    void inject(CourseDetailsMLFragment courseDetailsMLFragment);
}
