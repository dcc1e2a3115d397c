package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicDetailsModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WrongTopicDetailsActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WrongTopicDetailsModule.class)
public interface WrongTopicDetailsComponent {
    void inject(WrongTopicDetailsActivity activity);
}
