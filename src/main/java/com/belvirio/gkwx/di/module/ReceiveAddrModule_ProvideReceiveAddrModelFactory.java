/*
 * Builds the ReceiveAddrContract.Model binding: every get() fetches a ReceiveAddrModel from
 * modelProvider and returns it through ReceiveAddrModule.provideReceiveAddrModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;
import com.belvirio.gkwx.mvp.model.User.ReceiveAddrModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiveAddrModule_ProvideReceiveAddrModelFactory implements Factory<ReceiveAddrContract.Model> {
    private final ReceiveAddrModule module;

    /**
     * Asked once per get(); whether the same model comes back each time depends on this provider,
     * not on this class.
     */
    private final Provider<ReceiveAddrModel> modelProvider;

    public ReceiveAddrModule_ProvideReceiveAddrModelFactory(ReceiveAddrModule module, Provider<ReceiveAddrModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ReceiveAddrContract.Model get() {
        // A null from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideReceiveAddrModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Matches the constructor.
     */
    public static Factory<ReceiveAddrContract.Model> create(ReceiveAddrModule module, Provider<ReceiveAddrModel> modelProvider) {
        return new ReceiveAddrModule_ProvideReceiveAddrModelFactory(module, modelProvider);
    }
}
