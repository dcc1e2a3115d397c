/*
 * Activity-scoped Dagger component that uses AddicDialogModule and AppComponent's objects to
 * inject an AddicDialogActivity.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.AddicDialogModule;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddicDialogModule.class)
public interface AddicDialogComponent {
    void inject(AddicDialogActivity addicDialogActivity);
}
