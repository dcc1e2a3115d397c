package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.OthersWrongTopicModule;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersWrongTopicFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills OthersWrongTopicFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OthersWrongTopicModule.class)
public interface OthersWrongTopicComponent {
    void inject(OthersWrongTopicFragment fragment);
}
