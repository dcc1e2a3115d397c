package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMHomeEducationModule;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMHomeEducationActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMHomeEducationActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMHomeEducationModule.class)
public interface FMHomeEducationComponent {
    void inject(FMHomeEducationActivity activity);
}
