/*
 * Supplies GrowingFamilyContract.View by asking the held GrowingFamilyModule for its stored view
 * each time get() runs.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowingFamilyModule_ProvideGrowingFamilyViewFactory implements Factory<GrowingFamilyContract.View> {
    private final GrowingFamilyModule module;

    public GrowingFamilyModule_ProvideGrowingFamilyViewFactory(GrowingFamilyModule module) {
        this.module = module;
    }

    @Override
    public GrowingFamilyContract.View get() {
        // A null view is turned into a NullPointerException with this message, so injection fails
        // right away instead of passing null on.
        return Preconditions.checkNotNull(module.provideGrowingFamilyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrowingFamilyContract.View> create(GrowingFamilyModule module) {
        return new GrowingFamilyModule_ProvideGrowingFamilyViewFactory(module);
    }
}
