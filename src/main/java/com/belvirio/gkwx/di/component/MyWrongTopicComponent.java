package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.MyWrongTopicModule;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills MyWrongTopicFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyWrongTopicModule.class)
public interface MyWrongTopicComponent {
    void inject(MyWrongTopicFragment fragment);
}
