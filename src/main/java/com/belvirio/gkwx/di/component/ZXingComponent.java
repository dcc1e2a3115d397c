/*
 * Dagger component that fills ZXingActivity's members from AppComponent and ZXingModule, under
 * activity scope.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ZXingModule;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZXingModule.class)
public interface ZXingComponent {
    /**
     * Must run before the activity reads its injected fields.
     */
    void inject(ZXingActivity activity);
}
