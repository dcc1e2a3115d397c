/*
 * Keeps the FMDownloadingContract.View passed at construction and provides it, together with an
 * FMDownloadingModel under the Model interface, as activity-scoped bindings for the presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMDownloadingModule {
    /**
     * Written once by the constructor; nothing here checks it for null.
     */
    private FMDownloadingContract.View view;

    /**
     * 构建FMDownloadingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMDownloadingModule(FMDownloadingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMDownloadingContract.View provideFMDownloadingView() {
        return this.view;
    }

    /**
     * Returns the injected FMDownloadingModel as it is, typed as the contract's Model so users see
     * only the interface.
     */
    @ActivityScope
    @Provides
    FMDownloadingContract.Model provideFMDownloadingModel(FMDownloadingModel model) {
        return model;
    }
}
