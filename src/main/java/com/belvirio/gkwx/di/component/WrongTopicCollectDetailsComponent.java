package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicCollectDetailsModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicCollectDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WrongTopicCollectDetailsActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WrongTopicCollectDetailsModule.class)
public interface WrongTopicCollectDetailsComponent {
    void inject(WrongTopicCollectDetailsActivity activity);
}
