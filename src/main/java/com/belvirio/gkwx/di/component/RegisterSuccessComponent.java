package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RegisterSuccessModule;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisterSuccessActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RegisterSuccessActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterSuccessModule.class)
public interface RegisterSuccessComponent {
    void inject(RegisterSuccessActivity registerSuccessActivity);
}
