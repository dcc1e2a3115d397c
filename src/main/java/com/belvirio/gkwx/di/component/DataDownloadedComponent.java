/*
 * Activity-scoped Dagger component for DataDownloadedFragment, combining DataDownloadedModule with
 * the shared AppComponent; inject fills the fragment's injected members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.DataDownloadedModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DataDownloadedFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DataDownloadedModule.class, dependencies = AppComponent.class)
public interface DataDownloadedComponent {
    void inject(DataDownloadedFragment fragment);

}
