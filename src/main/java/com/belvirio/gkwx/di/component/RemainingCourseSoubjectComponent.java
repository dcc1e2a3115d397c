package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RemainingCourseSoubjectModule;
import com.belvirio.gkwx.mvp.ui.fragment.RemainingCourseSoubjectFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RemainingCourseSoubjectFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RemainingCourseSoubjectModule.class)
public interface RemainingCourseSoubjectComponent {
    void inject(RemainingCourseSoubjectFragment fragment);
}
