/*
 * Keeps the FMSpecialContract.View passed at construction and provides it, with an FMSpecialModel
 * exposed as the contract's Model, as activity-scoped bindings.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMSpecialModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMSpecialModule {
    /**
     * Set only by the constructor; nothing here checks it for null.
     */
    private FMSpecialContract.View view;

    /**
     * 构建FMSpecialModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMSpecialModule(FMSpecialContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMSpecialContract.View provideFMSpecialView() {
        return this.view;
    }

    /**
     * Returns the injected FMSpecialModel unchanged, typed as the Model interface.
     */
    @ActivityScope
    @Provides
    FMSpecialContract.Model provideFMSpecialModel(FMSpecialModel model) {
        return model;
    }
}
