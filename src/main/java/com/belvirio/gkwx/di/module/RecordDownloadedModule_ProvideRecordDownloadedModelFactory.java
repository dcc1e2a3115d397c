/*
 * Builds the RecordDownloadedContract.Model binding: get() pulls a RecordDownloadedModel from
 * modelProvider, passes it to RecordDownloadedModule.provideRecordDownloadedModel, and returns the
 * result after a null check.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.RecordDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.RecordDownloadedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordDownloadedModule_ProvideRecordDownloadedModelFactory implements Factory<RecordDownloadedContract.Model> {
    private final RecordDownloadedModule module;

    /**
     * Queried anew on each get(); this class stores no model, so instance sharing depends on the
     * provider it was given.
     */
    private final Provider<RecordDownloadedModel> modelProvider;

    public RecordDownloadedModule_ProvideRecordDownloadedModelFactory(RecordDownloadedModule module, Provider<RecordDownloadedModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RecordDownloadedContract.Model get() {
        // Throws NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                module.provideRecordDownloadedModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<RecordDownloadedContract.Model> create(RecordDownloadedModule module, Provider<RecordDownloadedModel> modelProvider) {
        return new RecordDownloadedModule_ProvideRecordDownloadedModelFactory(module, modelProvider);
    }
}
