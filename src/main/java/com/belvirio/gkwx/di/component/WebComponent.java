package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WebModule;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WebActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebModule.class)
public interface WebComponent {
    void inject(WebActivity activity);
}
