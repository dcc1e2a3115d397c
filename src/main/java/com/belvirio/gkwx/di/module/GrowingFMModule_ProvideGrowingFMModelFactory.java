/*
 * Provides GrowingFMContract.Model: get() obtains a GrowingFMModel from modelProvider, passes it
 * to GrowingFMModule.provideGrowingFMModel and rejects a null result with NullPointerException.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFMModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowingFMModule_ProvideGrowingFMModelFactory implements Factory<GrowingFMContract.Model> {
    private final GrowingFMModule module;
    /**
     * Called before the module method on each get(), because that method takes the concrete model
     * as its argument.
     */
    private final Provider<GrowingFMModel> modelProvider;

    public GrowingFMModule_ProvideGrowingFMModelFactory(GrowingFMModule module, Provider<GrowingFMModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GrowingFMContract.Model get() {
        return Preconditions.checkNotNull(module.provideGrowingFMModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that only stores both references; nothing is fetched until get() is called.
     */
    public static Factory<GrowingFMContract.Model> create(GrowingFMModule module, Provider<GrowingFMModel> modelProvider) {
        return new GrowingFMModule_ProvideGrowingFMModelFactory(module, modelProvider);
    }
}
