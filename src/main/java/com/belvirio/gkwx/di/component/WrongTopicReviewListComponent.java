package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicReviewListModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicReviewListActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WrongTopicReviewListActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WrongTopicReviewListModule.class)
public interface WrongTopicReviewListComponent {
    void inject(WrongTopicReviewListActivity activity);
}
