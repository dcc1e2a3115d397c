/*
 * Dagger module that exposes the View given to its constructor and binds
 * VideoDownloadingContract.Model to the injected VideoDownloadingModel, both at activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VideoDownloadingModule {

    /**
     * Fixed at construction and returned as is by provideDownloadingView; nothing else assigns it.
     */
    private VideoDownloadingContract.View view;

    public VideoDownloadingModule(VideoDownloadingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoDownloadingContract.View provideDownloadingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoDownloadingContract.Model provideDownloadingModel(VideoDownloadingModel model) {
        return model;
    }

}
