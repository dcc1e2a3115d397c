package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.LivePublicListModule;
import com.belvirio.gkwx.mvp.ui.activity.Live.LivePublicListActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills LivePublicListActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LivePublicListModule.class)
public interface LivePublicListComponent {
    void inject(LivePublicListActivity activity);
}
