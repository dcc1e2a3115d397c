/*
 * Resolves FreeCourseContract.Model for Dagger: get() takes a FreeCourseModel from modelProvider,
 * passes it to FreeCourseModule.provideFreeModel and null-checks the outcome.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.FreeCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeCourseModule_ProvideFreeModelFactory implements Factory<FreeCourseContract.Model> {
    private final FreeCourseModule module;
    /**
     * Consulted on every get() call before the module method, because provideFreeModel needs the
     * concrete model as its argument.
     */
    private final Provider<FreeCourseModel> modelProvider;

    public FreeCourseModule_ProvideFreeModelFactory(FreeCourseModule module, Provider<FreeCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FreeCourseContract.Model get() {
        return Preconditions.checkNotNull(module.provideFreeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only wraps both arguments and performs no checks, so a null module
     * fails later inside get().
     */
    public static Factory<FreeCourseContract.Model> create(FreeCourseModule module, Provider<FreeCourseModel> modelProvider) {
        return new FreeCourseModule_ProvideFreeModelFactory(module, modelProvider);
    }
}
