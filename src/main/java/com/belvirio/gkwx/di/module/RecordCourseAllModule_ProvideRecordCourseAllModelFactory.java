/*
 * Builds the RecordCourseAllContract.Model binding: get() pulls a RecordCourseAllModel from
 * modelProvider, passes it to RecordCourseAllModule.provideRecordCourseAllModel, and returns the
 * result once it passes a null check.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseAllModule_ProvideRecordCourseAllModelFactory implements Factory<RecordCourseAllContract.Model> {
    private final RecordCourseAllModule module;

    /**
     * Queried on every get(); this factory caches nothing, so any sharing of one model comes from
     * the provider or a scoped component.
     */
    private final Provider<RecordCourseAllModel> modelProvider;

    public RecordCourseAllModule_ProvideRecordCourseAllModelFactory(RecordCourseAllModule module, Provider<RecordCourseAllModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordCourseAllContract.Model get() {
        // A null result throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideRecordCourseAllModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordCourseAllContract.Model> create(RecordCourseAllModule module, Provider<RecordCourseAllModel> modelProvider) {
        return new RecordCourseAllModule_ProvideRecordCourseAllModelFactory(module, modelProvider);
    }
}
