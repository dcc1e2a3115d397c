package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMDownloadedModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.FMDownloadedFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMDownloadedFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMDownloadedModule.class)
public interface FMDownloadedComponent {
    void inject(FMDownloadedFragment fMDownloadedFragment);
}
