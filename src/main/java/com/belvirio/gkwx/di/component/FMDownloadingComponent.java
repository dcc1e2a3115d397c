package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMDownloadingModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.FMDownloadingFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMDownloadingFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMDownloadingModule.class)
public interface FMDownloadingComponent {
    void inject(FMDownloadingFragment fMDownloadingFragment);
}
