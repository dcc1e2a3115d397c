package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.GrowingFamilyModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFamilyFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills GrowingFamilyFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GrowingFamilyModule.class)
public interface GrowingFamilyComponent {
    void inject(GrowingFamilyFragment growingFamilyFragment);
}
