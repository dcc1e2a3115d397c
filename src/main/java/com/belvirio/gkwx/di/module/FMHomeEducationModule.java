/*
 * Holds the FMHomeEducationContract.View given at construction and offers it, plus an
 * FMHomeEducationModel exposed as the contract's Model, as activity-scoped bindings from which a
 * presenter can be built.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMHomeEducationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMHomeEducationModule {
    /**
     * Set only in the constructor and returned unchanged by provideFMHomeEducationView.
     */
    private FMHomeEducationContract.View view;

    /**
     * 构建FMHomeEducationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMHomeEducationModule(FMHomeEducationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMHomeEducationContract.View provideFMHomeEducationView() {
        return this.view;
    }

    /**
     * The injector supplies the concrete FMHomeEducationModel; this returns it typed as the Model
     * interface so dependents stay on the contract.
     */
    @ActivityScope
    @Provides
    FMHomeEducationContract.Model provideFMHomeEducationModel(FMHomeEducationModel model) {
        return model;
    }
}
