/*
 * Activity-scoped Dagger component that combines CourseDetailsXGModule with AppComponent's objects
 * to inject a CourseDetailsXGFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDetailsXGModule;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsXGFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsXGModule.class)
public interface CourseDetailsXGComponent {
    void inject(CourseDetailsXGFragment courseDetailsXGFragment);
}
