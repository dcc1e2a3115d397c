/*
 * Builds the ReceiveAddrContract.View binding, returning the view stored in the ReceiveAddrModule
 * it wraps.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiveAddrModule_ProvideReceiveAddrViewFactory implements Factory<ReceiveAddrContract.View> {
    private final ReceiveAddrModule module;

    public ReceiveAddrModule_ProvideReceiveAddrViewFactory(ReceiveAddrModule module) {
        this.module = module;
    }

    @Override
    public ReceiveAddrContract.View get() {
        // Throws NullPointerException with the message below when the module's view is null, so
        // get() never returns null.
        return Preconditions.checkNotNull(
                module.provideReceiveAddrView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling new with this module.
     */
    public static Factory<ReceiveAddrContract.View> create(ReceiveAddrModule module) {
        return new ReceiveAddrModule_ProvideReceiveAddrViewFactory(module);
    }
}
