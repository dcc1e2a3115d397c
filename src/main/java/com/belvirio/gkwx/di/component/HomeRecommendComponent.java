package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.HomeRecommendModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.HomeRecommendFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills HomeRecommendFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeRecommendModule.class)
public interface HomeRecommendComponent {
    void inject(HomeRecommendFragment fragment);
}
