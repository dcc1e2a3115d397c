package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LiveCourseModule;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LiveCourseActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveCourseModule.class)
public interface LiveCourseComponent {
    void inject(LiveCourseActivity activity);
}
