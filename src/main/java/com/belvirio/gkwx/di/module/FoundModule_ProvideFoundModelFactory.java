/*
 * Produces FoundContract.Model for Dagger by taking a FoundModel from its provider and passing it
 * through FoundModule.provideFoundModel, so the module's binding decides what is returned.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.belvirio.gkwx.mvp.model.HomePage.FoundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoundModule_ProvideFoundModelFactory implements Factory<FoundContract.Model> {
    private final FoundModule module;
    private final Provider<FoundModel> modelProvider;

    public FoundModule_ProvideFoundModelFactory(FoundModule module, Provider<FoundModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FoundContract.Model get() {
        // The model is fetched first because it is the module method's argument; a null result
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFoundModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoundContract.Model> create(FoundModule module, Provider<FoundModel> modelProvider) {
        return new FoundModule_ProvideFoundModelFactory(module, modelProvider);
    }
}
