/*
 * Stores the FMNewPlayContract.View given to its constructor and provides it, with an
 * FMNewPlayModel typed as the contract's Model, as activity-scoped bindings.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMNewPlayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMNewPlayModule {
    /**
     * Assigned once in the constructor; null is not rejected here.
     */
    private FMNewPlayContract.View view;

    /**
     * 构建FMNewPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMNewPlayModule(FMNewPlayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMNewPlayContract.View provideFMNewPlayView() {
        return this.view;
    }

    /**
     * Only narrows the injected FMNewPlayModel to the Model interface.
     */
    @ActivityScope
    @Provides
    FMNewPlayContract.Model provideFMNewPlayModel(FMNewPlayModel model) {
        return model;
    }
}
