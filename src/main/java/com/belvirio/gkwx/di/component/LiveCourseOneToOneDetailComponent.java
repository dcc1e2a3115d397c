package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LiveCourseOneToOneDetailModule;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseOneToOneDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LiveCourseOneToOneDetailActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveCourseOneToOneDetailModule.class)
public interface LiveCourseOneToOneDetailComponent {
    void inject(LiveCourseOneToOneDetailActivity activity);
}
