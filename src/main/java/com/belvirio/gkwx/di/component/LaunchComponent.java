package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LaunchModule;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LaunchActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LaunchModule.class)
public interface LaunchComponent {
    void inject(LaunchActivity activity);
}
