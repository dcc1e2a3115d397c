/*
 * Returns the GrowingCampContract.View held by a GrowingCampModule whenever Dagger calls get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowingCampModule_ProvideGrowingCampViewFactory implements Factory<GrowingCampContract.View> {
    private final GrowingCampModule module;

    public GrowingCampModule_ProvideGrowingCampViewFactory(GrowingCampModule module) {
        this.module = module;
    }

    @Override
    public GrowingCampContract.View get() {
        // The view is read fresh from the module on every call; a null view, such as one passed to
        // the module's constructor, causes a NullPointerException here.
        return Preconditions.checkNotNull(module.provideGrowingCampView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrowingCampContract.View> create(GrowingCampModule module) {
        return new GrowingCampModule_ProvideGrowingCampViewFactory(module);
    }
}
