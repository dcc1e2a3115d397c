package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RegisteredModule;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisteredActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RegisteredActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisteredModule.class)
public interface RegisteredComponent {
    void inject(RegisteredActivity registeredActivity);
}
