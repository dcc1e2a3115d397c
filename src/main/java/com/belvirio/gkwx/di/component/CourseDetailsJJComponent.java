/*
 * Activity-scoped Dagger component that combines CourseDetailsJJModule with AppComponent's objects
 * to inject a CourseDetailsJJFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDetailsJJModule;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsJJFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsJJModule.class)
public interface CourseDetailsJJComponent {
    void inject(CourseDetailsJJFragment courseDetailsJJFragment);
}
