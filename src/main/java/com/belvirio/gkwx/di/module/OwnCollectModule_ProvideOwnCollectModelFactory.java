/*
 * Builds the OwnCollectContract.Model binding: each get() obtains an OwnCollectModel from
 * modelProvider, passes it to OwnCollectModule.provideOwnCollectModel, and returns what comes back
 * after a null check.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OwnCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OwnCollectModule_ProvideOwnCollectModelFactory implements Factory<OwnCollectContract.Model> {
    private final OwnCollectModule module;

    /**
     * Supplies the concrete model; it is asked once per get() call and its result is not cached
     * here.
     */
    private final Provider<OwnCollectModel> modelProvider;

    public OwnCollectModule_ProvideOwnCollectModelFactory(OwnCollectModule module, Provider<OwnCollectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OwnCollectContract.Model get() {
        // Throws NullPointerException with the message below if the provide step yields null.
        return Preconditions.checkNotNull(
                module.provideOwnCollectModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OwnCollectContract.Model> create(OwnCollectModule module, Provider<OwnCollectModel> modelProvider) {
        return new OwnCollectModule_ProvideOwnCollectModelFactory(module, modelProvider);
    }
}
