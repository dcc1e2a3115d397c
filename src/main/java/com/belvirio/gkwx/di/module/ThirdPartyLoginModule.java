/*
 * Binds the third-party login screen's view and model for an activity-scoped component, returning
 * the constructor-supplied view and exposing ThirdPartyLoginModel as
 * ThirdPartyLoginContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.belvirio.gkwx.mvp.model.Login.ThirdPartyLoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ThirdPartyLoginModule {
    /**
     * Assigned once by the constructor and returned unchanged by provideThirdPartyLoginView.
     */
    private ThirdPartyLoginContract.View view;

    public ThirdPartyLoginModule(ThirdPartyLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ThirdPartyLoginContract.View provideThirdPartyLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ThirdPartyLoginContract.Model provideThirdPartyLoginModel(ThirdPartyLoginModel model) {
        return model;
    }
}
