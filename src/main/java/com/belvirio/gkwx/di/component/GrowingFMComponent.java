package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.GrowingFMModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFMFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills GrowingFMFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GrowingFMModule.class)
public interface GrowingFMComponent {
    void inject(GrowingFMFragment growingFMFragment);
}
