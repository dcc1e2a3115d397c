package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.OthersCollectModule;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersCollectFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills OthersCollectFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OthersCollectModule.class)
public interface OthersCollectComponent {
    void inject(OthersCollectFragment fragment);
}
