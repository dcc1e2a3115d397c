/*
 * Activity-scoped Dagger component that combines CompleteCourseModule with AppComponent's objects
 * to inject a CompleteCourseActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CompleteCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.User.CompleteCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompleteCourseModule.class)
public interface CompleteCourseComponent {
    void inject(CompleteCourseActivity completeCourseActivity);
}
