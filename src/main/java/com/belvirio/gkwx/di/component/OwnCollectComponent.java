package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.OwnCollectModule;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OwnCollectFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills OwnCollectFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OwnCollectModule.class)
public interface OwnCollectComponent {
    void inject(OwnCollectFragment fragment);
}
