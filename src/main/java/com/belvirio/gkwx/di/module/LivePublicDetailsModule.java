/*
 * Dagger module for the public live details screen: the View passed in is returned unchanged, and
 * LivePublicDetailsContract.Model is bound to the injected LivePublicDetailsModel. Its provide
 * methods are named provideLivePublicView and provideLivePublicModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicDetailsContract;
import com.belvirio.gkwx.mvp.model.Live.LivePublicDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LivePublicDetailsModule {

    private LivePublicDetailsContract.View view;

    /**
     * 构建LivePublicDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LivePublicDetailsModule(LivePublicDetailsContract.View view) {
        // A null view is accepted here and fails only when a factory for this view checks it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LivePublicDetailsContract.View provideLivePublicView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LivePublicDetailsContract.Model provideLivePublicModel(LivePublicDetailsModel model) {
        return model;
    }
}
