package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicOthersDetailsModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicOthersDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WrongTopicOthersDetailsActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WrongTopicOthersDetailsModule.class)
public interface WrongTopicOthersDetailsComponent {
    void inject(WrongTopicOthersDetailsActivity activity);
}
