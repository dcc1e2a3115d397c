package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LocalPlayModule;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LocalPlayActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocalPlayModule.class)
public interface LocalPlayComponent {
    void inject(LocalPlayActivity activity);
}
