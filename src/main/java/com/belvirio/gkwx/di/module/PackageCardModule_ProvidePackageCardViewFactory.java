/*
 * Builds the PackageCardContract.View binding; get() returns the view held by the
 * PackageCardModule passed in.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageCardModule_ProvidePackageCardViewFactory implements Factory<PackageCardContract.View> {
    private final PackageCardModule module;

    public PackageCardModule_ProvidePackageCardViewFactory(PackageCardModule module) {
        this.module = module;
    }

    @Override
    public PackageCardContract.View get() {
        // The null check turns a module built with a null view into a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.providePackageCardView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<PackageCardContract.View> create(PackageCardModule module) {
        return new PackageCardModule_ProvidePackageCardViewFactory(module);
    }
}
