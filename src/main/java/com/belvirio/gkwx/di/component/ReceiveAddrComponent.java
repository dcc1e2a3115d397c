package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ReceiveAddrModule;
import com.belvirio.gkwx.mvp.ui.activity.User.ReceiveAddrActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills ReceiveAddrActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReceiveAddrModule.class)
public interface ReceiveAddrComponent {
    void inject(ReceiveAddrActivity activity);
}
