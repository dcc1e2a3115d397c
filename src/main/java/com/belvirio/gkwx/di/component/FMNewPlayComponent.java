package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMNewPlayModule;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMNewPlayActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMNewPlayModule.class)
public interface FMNewPlayComponent {
    void inject(FMNewPlayActivity activity);
}
