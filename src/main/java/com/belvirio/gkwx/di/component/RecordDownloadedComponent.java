package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.RecordDownloadedModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.RecordDownloadedFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills RecordDownloadedFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordDownloadedModule.class)
public interface RecordDownloadedComponent {
    void inject(RecordDownloadedFragment recordDownloadedFragment);
}
