package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LiveCourseOneToOneModule;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseOneToOneFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LiveCourseOneToOneFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveCourseOneToOneModule.class)
public interface LiveCourseOneToOneComponent {
    void inject(LiveCourseOneToOneFragment fragment);
}
