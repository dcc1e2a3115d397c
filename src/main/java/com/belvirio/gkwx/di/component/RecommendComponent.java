package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecommendModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.RecommendFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecommendFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendModule.class)
public interface RecommendComponent {
    void inject(RecommendFragment fragment);
}
