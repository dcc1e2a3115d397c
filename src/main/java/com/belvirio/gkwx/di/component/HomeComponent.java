package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.HomeModule;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills HomeActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
