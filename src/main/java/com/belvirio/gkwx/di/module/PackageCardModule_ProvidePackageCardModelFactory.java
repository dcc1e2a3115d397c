/*
 * Builds the PackageCardContract.Model binding by taking a PackageCardModel from modelProvider,
 * passing it through PackageCardModule.providePackageCardModel, and checking the result for null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.PackageCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageCardModule_ProvidePackageCardModelFactory implements Factory<PackageCardContract.Model> {
    private final PackageCardModule module;

    /**
     * Source of the concrete model, queried on every get(); this class keeps no copy between
     * calls.
     */
    private final Provider<PackageCardModel> modelProvider;

    public PackageCardModule_ProvidePackageCardModelFactory(PackageCardModule module, Provider<PackageCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PackageCardContract.Model get() {
        // On a null result, throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.providePackageCardModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<PackageCardContract.Model> create(PackageCardModule module, Provider<PackageCardModel> modelProvider) {
        return new PackageCardModule_ProvidePackageCardModelFactory(module, modelProvider);
    }
}
