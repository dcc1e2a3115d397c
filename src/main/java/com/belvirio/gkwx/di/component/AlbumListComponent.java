/*
 * Activity-scoped Dagger component that uses AlbumListModule and AppComponent's objects to inject
 * an AlbumListActivity.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.AlbumListModule;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.AlbumListActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AlbumListModule.class)
public interface AlbumListComponent {
    void inject(AlbumListActivity albumListActivity);
}
