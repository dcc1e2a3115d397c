package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.TeachingEvaluationModule;
import com.belvirio.gkwx.mvp.ui.activity.TeachingEvaluationActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills TeachingEvaluationActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeachingEvaluationModule.class)
public interface TeachingEvaluationComponent {
    void inject(TeachingEvaluationActivity teachingEvaluationActivity);
}
