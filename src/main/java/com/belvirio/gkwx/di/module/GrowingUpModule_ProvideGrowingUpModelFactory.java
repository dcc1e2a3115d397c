/*
 * Produces GrowingUpContract.Model for Dagger from a GrowingUpModel supplied by modelProvider,
 * routed through GrowingUpModule.provideGrowingUpModel and then null-checked.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrowingUpModule_ProvideGrowingUpModelFactory implements Factory<GrowingUpContract.Model> {
    private final GrowingUpModule module;
    private final Provider<GrowingUpModel> modelProvider;

    public GrowingUpModule_ProvideGrowingUpModelFactory(GrowingUpModule module, Provider<GrowingUpModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GrowingUpContract.Model get() {
        // The provider runs first because its result is the module method's argument; a null
        // return from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGrowingUpModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the two arguments; no dependency is resolved here.
     */
    public static Factory<GrowingUpContract.Model> create(GrowingUpModule module, Provider<GrowingUpModel> modelProvider) {
        return new GrowingUpModule_ProvideGrowingUpModelFactory(module, modelProvider);
    }
}
