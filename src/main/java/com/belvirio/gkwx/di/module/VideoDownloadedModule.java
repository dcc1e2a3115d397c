/*
 * Dagger module that exposes the View given to its constructor and binds
 * VideoDownloadedContract.Model to the injected VideoDownloadedModel, both at activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadedModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VideoDownloadedModule {

    private VideoDownloadedContract.View view;

    public VideoDownloadedModule(VideoDownloadedContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    VideoDownloadedContract.View provideDownloadedView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoDownloadedContract.Model provideDownloadedModel(VideoDownloadedModel model) {
        return model;
    }

}
