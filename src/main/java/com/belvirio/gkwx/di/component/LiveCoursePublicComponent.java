package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LiveCoursePublicModule;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCoursePublicFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LiveCoursePublicFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveCoursePublicModule.class)
public interface LiveCoursePublicComponent {
    void inject(LiveCoursePublicFragment fragment);
}
