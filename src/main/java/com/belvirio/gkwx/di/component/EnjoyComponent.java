/*
 * Activity-scoped Dagger component for EnjoyFragment, pairing EnjoyModule with the shared
 * AppComponent; inject fills the fragment's injected members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.EnjoyModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.EnjoyFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = EnjoyModule.class, dependencies = AppComponent.class)
public interface EnjoyComponent {
    void inject(EnjoyFragment fragment);

}
