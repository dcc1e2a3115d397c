/*
 * Dagger module for the ZXingContract. The View binding returns the constructor argument, and the
 * Model binding passes the injected ZXingModel through as the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.ZXingContract;
import com.belvirio.gkwx.mvp.model.ZXingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ZXingModule {
    /**
     * Only assigned in the constructor, so every View request from this module returns this
     * object.
     */
    private ZXingContract.View view;

    public ZXingModule(ZXingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZXingContract.View provideZXingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ZXingContract.Model provideZXingModel(ZXingModel model) {
        return model;
    }
}
