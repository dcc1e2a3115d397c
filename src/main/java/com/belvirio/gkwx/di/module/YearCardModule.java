/*
 * Dagger module for the YearCardContract. The View is whatever object was passed to the
 * constructor, and the Model is the injected YearCardModel returned as the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.YearCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class YearCardModule {
    /**
     * Fixed at construction, so every View request through this module returns this same object.
     */
    private YearCardContract.View view;

    public YearCardModule(YearCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    YearCardContract.View provideYearCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    YearCardContract.Model provideYearCardModel(YearCardModel model) {
        return model;
    }
}
