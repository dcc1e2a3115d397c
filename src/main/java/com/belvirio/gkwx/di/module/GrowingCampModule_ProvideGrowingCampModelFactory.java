/*
 * Yields GrowingCampContract.Model for Dagger by fetching a GrowingCampModel from modelProvider,
 * handing it to GrowingCampModule.provideGrowingCampModel and null-checking the result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingCampModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowingCampModule_ProvideGrowingCampModelFactory implements Factory<GrowingCampContract.Model> {
    private final GrowingCampModule module;
    /**
     * Source of the concrete model; it is queried once per get() call.
     */
    private final Provider<GrowingCampModel> modelProvider;

    public GrowingCampModule_ProvideGrowingCampModelFactory(GrowingCampModule module, Provider<GrowingCampModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GrowingCampContract.Model get() {
        // If the module returns null, Preconditions.checkNotNull throws NullPointerException with
        // this message, so callers never receive null from this factory.
        return Preconditions.checkNotNull(module.provideGrowingCampModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrowingCampContract.Model> create(GrowingCampModule module, Provider<GrowingCampModel> modelProvider) {
        return new GrowingCampModule_ProvideGrowingCampModelFactory(module, modelProvider);
    }
}
