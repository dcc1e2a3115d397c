/*
 * Builds the OwnCollectContract.View binding by asking the module for the view it stored at
 * construction.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnCollectModule_ProvideOwnCollectViewFactory implements Factory<OwnCollectContract.View> {
    private final OwnCollectModule module;

    public OwnCollectModule_ProvideOwnCollectViewFactory(OwnCollectModule module) {
        this.module = module;
    }

    @Override
    public OwnCollectContract.View get() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideOwnCollectView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as the public constructor.
     */
    public static Factory<OwnCollectContract.View> create(OwnCollectModule module) {
        return new OwnCollectModule_ProvideOwnCollectViewFactory(module);
    }
}
