package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LiveCourseNewModule;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseNewFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LiveCourseNewFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveCourseNewModule.class)
public interface LiveCourseNewComponent {
    void inject(LiveCourseNewFragment fragment);
}
