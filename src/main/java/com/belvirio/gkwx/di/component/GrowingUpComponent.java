package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.GrowingUpModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingUpFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills GrowingUpFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GrowingUpModule.class)
public interface GrowingUpComponent {
    void inject(GrowingUpFragment growingUpFragment);
}
