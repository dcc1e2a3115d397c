package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.GrowingCampModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingCampFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills GrowingCampFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = GrowingCampModule.class)
public interface GrowingCampComponent {
    void inject(GrowingCampFragment fragment);
}
