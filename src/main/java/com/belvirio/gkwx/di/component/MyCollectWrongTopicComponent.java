package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.MyCollectWrongTopicModule;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyCollectWrongTopicFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills MyCollectWrongTopicFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCollectWrongTopicModule.class)
public interface MyCollectWrongTopicComponent {
    void inject(MyCollectWrongTopicFragment fragment);
}
