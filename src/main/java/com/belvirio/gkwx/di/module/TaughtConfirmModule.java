/*
 * Binds the taught-confirm screen's view and model for an activity-scoped component, returning the
 * constructor-supplied view and exposing TaughtConfirmModel as TaughtConfirmContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.belvirio.gkwx.mvp.model.TaughtConfirmModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TaughtConfirmModule {
    /**
     * Set only in the constructor; provideTaughtConfirmView returns it unchanged.
     */
    private TaughtConfirmContract.View view;

    public TaughtConfirmModule(TaughtConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaughtConfirmContract.View provideTaughtConfirmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaughtConfirmContract.Model provideTaughtConfirmModel(TaughtConfirmModel model) {
        return model;
    }
}
