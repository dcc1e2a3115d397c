/*
 * Gives Dagger the GrowingFMContract.View stored in a GrowingFMModule, delegating to
 * provideGrowingFMView on each get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowingFMModule_ProvideGrowingFMViewFactory implements Factory<GrowingFMContract.View> {
    private final GrowingFMModule module;

    public GrowingFMModule_ProvideGrowingFMViewFactory(GrowingFMModule module) {
        this.module = module;
    }

    @Override
    public GrowingFMContract.View get() {
        // Instead of returning null, checkNotNull throws NullPointerException with this message
        // when the module holds no view.
        return Preconditions.checkNotNull(module.provideGrowingFMView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrowingFMContract.View> create(GrowingFMModule module) {
        return new GrowingFMModule_ProvideGrowingFMViewFactory(module);
    }
}
