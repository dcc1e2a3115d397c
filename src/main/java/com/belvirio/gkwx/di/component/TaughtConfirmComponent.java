package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.TaughtConfirmModule;
import com.belvirio.gkwx.mvp.ui.activity.TaughtConfirmActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills TaughtConfirmActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaughtConfirmModule.class)
public interface TaughtConfirmComponent {
    void inject(TaughtConfirmActivity taughtConfirmActivity);
}
