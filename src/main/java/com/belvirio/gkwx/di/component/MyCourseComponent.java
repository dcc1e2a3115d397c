package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.MyCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills MyCourseActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCourseModule.class)
public interface MyCourseComponent {
    void inject(MyCourseActivity activity);
}
