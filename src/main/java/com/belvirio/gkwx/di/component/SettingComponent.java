package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.SettingModule;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills SettingActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
