/*
 * Activity-scoped Dagger component that combines CourseDetailsPLModule with AppComponent's objects
 * to inject a CourseDetailsPLFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDetailsPLModule;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsPLFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDetailsPLModule.class)
public interface CourseDetailsPLComponent {
    void inject(CourseDetailsPLFragment courseDetailsPLFragment);
}
