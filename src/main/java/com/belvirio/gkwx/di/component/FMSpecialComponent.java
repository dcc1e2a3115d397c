package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMSpecialModule;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMSpecialActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMSpecialActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMSpecialModule.class)
public interface FMSpecialComponent {
    void inject(FMSpecialActivity activity);
}
