/*
 * Builds the RecordCourseContract.Model binding by fetching a RecordCourseModel from
 * modelProvider, passing it through RecordCourseModule.provideRecordCourseModel and null-checking
 * the result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseModule_ProvideRecordCourseModelFactory implements Factory<RecordCourseContract.Model> {
    private final RecordCourseModule module;

    /**
     * Consulted on every get(); this factory holds no instance, so whether calls share a model is
     * up to the provider.
     */
    private final Provider<RecordCourseModel> modelProvider;

    public RecordCourseModule_ProvideRecordCourseModelFactory(RecordCourseModule module, Provider<RecordCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordCourseContract.Model get() {
        // On null, throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideRecordCourseModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor.
     */
    public static Factory<RecordCourseContract.Model> create(RecordCourseModule module, Provider<RecordCourseModel> modelProvider) {
        return new RecordCourseModule_ProvideRecordCourseModelFactory(module, modelProvider);
    }
}
