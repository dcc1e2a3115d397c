package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LoginModule;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LoginActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
