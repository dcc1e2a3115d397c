package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ThirdPartyLoginModule;
import com.belvirio.gkwx.mvp.ui.activity.Login.ThirdPartyLoginActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills ThirdPartyLoginActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ThirdPartyLoginModule.class)
public interface ThirdPartyLoginComponent {
    void inject(ThirdPartyLoginActivity activity);
}
