package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecordModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecordActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordModule.class)
public interface RecordComponent {
    void inject(RecordActivity activity);
}
