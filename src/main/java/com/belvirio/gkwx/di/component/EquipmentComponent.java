package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.EquipmentModule;
import com.belvirio.gkwx.mvp.ui.activity.EquipmentActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills EquipmentActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EquipmentModule.class)
public interface EquipmentComponent {
    void inject(EquipmentActivity equipmentActivity);
}
