/*
 * Hands Dagger the GrowingUpContract.View stored in a GrowingUpModule; get() delegates to
 * provideGrowingUpView every time.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowingUpModule_ProvideGrowingUpViewFactory implements Factory<GrowingUpContract.View> {
    private final GrowingUpModule module;

    public GrowingUpModule_ProvideGrowingUpViewFactory(GrowingUpModule module) {
        this.module = module;
    }

    @Override
    public GrowingUpContract.View get() {
        // The module is asked again on each call, and a null view becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideGrowingUpView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrowingUpContract.View> create(GrowingUpModule module) {
        return new GrowingUpModule_ProvideGrowingUpViewFactory(module);
    }
}
