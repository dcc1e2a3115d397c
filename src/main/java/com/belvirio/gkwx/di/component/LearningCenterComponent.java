package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LearningCenterModule;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LearningCenterActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LearningCenterModule.class)
public interface LearningCenterComponent {
    void inject(LearningCenterActivity activity);
}
