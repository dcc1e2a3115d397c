package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.VideoDownloadedModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.VideoDownloadedFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills VideoDownloadedFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoDownloadedModule.class)
public interface VideoDownloadedComponent {
    void inject(VideoDownloadedFragment fragment);
}
