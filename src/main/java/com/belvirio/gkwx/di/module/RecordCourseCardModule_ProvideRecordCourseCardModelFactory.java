/*
 * Builds the RecordCourseCardContract.Model binding: each get() obtains a RecordCourseCardModel
 * from modelProvider, routes it through RecordCourseCardModule.provideRecordCourseCardModel, and
 * returns it after a null check.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordCourseCardModule_ProvideRecordCourseCardModelFactory implements Factory<RecordCourseCardContract.Model> {
    private final RecordCourseCardModule module;

    /**
     * Asked once per get(); nothing is kept between calls, so reuse of one model instance depends
     * on the provider supplied.
     */
    private final Provider<RecordCourseCardModel> modelProvider;

    public RecordCourseCardModule_ProvideRecordCourseCardModelFactory(RecordCourseCardModule module, Provider<RecordCourseCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordCourseCardContract.Model get() {
        // Throws NullPointerException with the message below if the module hands back null.
        return Preconditions.checkNotNull(
                module.provideRecordCourseCardModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordCourseCardContract.Model> create(RecordCourseCardModule module, Provider<RecordCourseCardModel> modelProvider) {
        return new RecordCourseCardModule_ProvideRecordCourseCardModelFactory(module, modelProvider);
    }
}
