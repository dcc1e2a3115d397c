package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FoundModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.FoundFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FoundFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FoundModule.class)
public interface FoundComponent {
    void inject(FoundFragment fragment);
}
