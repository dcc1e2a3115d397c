/*
 * Dagger module exposing the caller's UpdateNickContract.View and binding UpdateNickContract.Model
 * to the injected UpdateNickModel, both activity-scoped.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.belvirio.gkwx.mvp.model.User.UpdateNickModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpdateNickModule {

    private UpdateNickContract.View view;

    public UpdateNickModule(UpdateNickContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateNickContract.View provideUpdateNickView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateNickContract.Model provideUpdateNickModel(UpdateNickModel model) {
        return model;
    }
}
