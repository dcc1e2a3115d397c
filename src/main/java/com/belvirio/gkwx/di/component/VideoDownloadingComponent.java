package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.VideoDownloadingModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.VideoDownloadingFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills VideoDownloadingFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoDownloadingModule.class)
public interface VideoDownloadingComponent {
    void inject(VideoDownloadingFragment instance);
}
