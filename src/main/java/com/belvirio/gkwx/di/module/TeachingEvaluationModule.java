/*
 * Binds the teaching evaluation screen's view and model for an activity-scoped component: the view
 * is passed into the constructor and TeachingEvaluationModel is exposed as
 * TeachingEvaluationContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;
import com.belvirio.gkwx.mvp.model.TeachingEvaluationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TeachingEvaluationModule {
    /**
     * Only the constructor assigns this; provideTeachingEvaluationView returns it as is.
     */
    private TeachingEvaluationContract.View view;

    public TeachingEvaluationModule(TeachingEvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeachingEvaluationContract.View provideTeachingEvaluationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeachingEvaluationContract.Model provideTeachingEvaluationModel(TeachingEvaluationModel model) {
        return model;
    }
}
