package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecommendCopyModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.RecommendCopyFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecommendCopyFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendCopyModule.class)
public interface RecommendCopyComponent {
    void inject(RecommendCopyFragment fragment);
}
