/*
 * Activity-scoped Dagger component for DownloadActivity, pairing DownloadModule with the shared
 * AppComponent; inject fills the activity's injected members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.DownloadModule;
import com.belvirio.gkwx.mvp.ui.activity.DownloadActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadModule.class, dependencies = AppComponent.class)
public interface DownloadComponent {
    void inject(DownloadActivity activity);

}
