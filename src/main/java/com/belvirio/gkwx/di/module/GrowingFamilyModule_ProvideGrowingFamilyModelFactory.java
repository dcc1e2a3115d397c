/*
 * Resolves GrowingFamilyContract.Model for Dagger: each get() pulls a GrowingFamilyModel from
 * modelProvider, runs it through GrowingFamilyModule.provideGrowingFamilyModel and refuses to
 * return null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFamilyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowingFamilyModule_ProvideGrowingFamilyModelFactory implements Factory<GrowingFamilyContract.Model> {
    private final GrowingFamilyModule module;
    /**
     * Queried once per get(); this factory keeps no copy, so whether repeated calls share one
     * instance depends on the provider.
     */
    private final Provider<GrowingFamilyModel> modelProvider;

    public GrowingFamilyModule_ProvideGrowingFamilyModelFactory(GrowingFamilyModule module, Provider<GrowingFamilyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GrowingFamilyContract.Model get() {
        // checkNotNull throws NullPointerException with this message if the module method yields
        // null.
        return Preconditions.checkNotNull(module.provideGrowingFamilyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrowingFamilyContract.Model> create(GrowingFamilyModule module, Provider<GrowingFamilyModel> modelProvider) {
        return new GrowingFamilyModule_ProvideGrowingFamilyModelFactory(module, modelProvider);
    }
}
