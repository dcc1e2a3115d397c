/*
 * Dagger module that exposes the caller's WaitingContract.View and binds WaitingContract.Model to
 * the injected WaitingModel, both activity-scoped.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;
import com.belvirio.gkwx.mvp.model.Download.WaitingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WaitingModule {

    private WaitingContract.View view;

    public WaitingModule(WaitingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaitingContract.View provideWaitingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WaitingContract.Model provideWaitingModel(WaitingModel model) {
        // Returns the injected model as is, only narrowing its type to the contract.
        return model;
    }

}
