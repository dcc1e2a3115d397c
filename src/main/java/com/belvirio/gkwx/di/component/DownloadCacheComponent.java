/*
 * Activity-scoped Dagger component for DownloadCacheActivity, built from DownloadCacheModule plus
 * the shared AppComponent; inject fills the activity's injected members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.DownloadCacheModule;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadCacheModule.class, dependencies = AppComponent.class)
public interface DownloadCacheComponent {
    void inject(DownloadCacheActivity activity);

}
