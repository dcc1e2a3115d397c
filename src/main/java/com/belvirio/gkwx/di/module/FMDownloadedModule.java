/*
 * Stores the FMDownloadedContract.View given to its constructor and publishes it, along with an
 * FMDownloadedModel typed as the contract's Model, as activity-scoped bindings for a presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadedModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMDownloadedModule {
    /**
     * Assigned only in the constructor and returned by each provideFMDownloadedView call.
     */
    private FMDownloadedContract.View view;

    /**
     * 构建FMDownloadedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMDownloadedModule(FMDownloadedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMDownloadedContract.View provideFMDownloadedView() {
        return this.view;
    }

    /**
     * The parameter is built by the injector; returning it as the Model interface is all this
     * method does.
     */
    @ActivityScope
    @Provides
    FMDownloadedContract.Model provideFMDownloadedModel(FMDownloadedModel model) {
        return model;
    }
}
