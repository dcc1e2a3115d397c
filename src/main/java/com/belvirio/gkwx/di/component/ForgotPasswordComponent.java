package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ForgotPasswordModule;
import com.belvirio.gkwx.mvp.ui.activity.Login.ForgotPasswordActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills ForgotPasswordActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgotPasswordModule.class)
public interface ForgotPasswordComponent {
    void inject(ForgotPasswordActivity activity);
}
