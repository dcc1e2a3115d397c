/*
 * Dagger module that hands out the caller's View as is and binds UpdateInformationContract.Model
 * to the injected UpdateInformationModel, both at activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.belvirio.gkwx.mvp.model.User.UpdateInformationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpdateInformationModule {

    /**
     * Set once by the constructor; a null here makes the view factory throw at injection time.
     */
    private UpdateInformationContract.View view;

    public UpdateInformationModule(UpdateInformationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateInformationContract.View provideUpdateInformationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateInformationContract.Model provideUpdateInformationModel(UpdateInformationModel model) {
        return model;
    }
}
