package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ReplaceMobileModule;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobileActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills ReplaceMobileActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReplaceMobileModule.class)
public interface ReplaceMobileComponent {
    void inject(ReplaceMobileActivity activity);
}
