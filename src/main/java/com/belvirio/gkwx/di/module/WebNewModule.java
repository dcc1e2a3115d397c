/*
 * Dagger module that exposes the View passed to its constructor and binds WebNewContract.Model to
 * the injected WebNewModel, both at activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WebNewContract;
import com.belvirio.gkwx.mvp.model.WebNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WebNewModule {

    private WebNewContract.View view;

    public WebNewModule(WebNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebNewContract.View provideWebNewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebNewContract.Model provideWebNewModel(WebNewModel model) {
        // Returns the injected concrete model unchanged, retyped as the contract.
        return model;
    }
}
