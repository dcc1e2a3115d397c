package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FeedbackModule;
import com.belvirio.gkwx.mvp.ui.activity.FeedbackActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FeedbackActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
