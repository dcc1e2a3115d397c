/*
 * Activity-scoped Dagger component that combines CourseDictationModule with AppComponent's objects
 * to inject a CourseDictationActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseDictationModule;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDictationActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseDictationModule.class)
public interface CourseDictationComponent {
    void inject(CourseDictationActivity courseDictationActivity);
}
