/*
 * Builds the OthersWrongTopicContract.View binding by returning the view that the given
 * OthersWrongTopicModule was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OthersWrongTopicModule_ProvideOthersWrongTopicViewFactory implements Factory<OthersWrongTopicContract.View> {
    private final OthersWrongTopicModule module;

    public OthersWrongTopicModule_ProvideOthersWrongTopicViewFactory(OthersWrongTopicModule module) {
        this.module = module;
    }

    @Override
    public OthersWrongTopicContract.View get() {
        // When that module holds a null view, this call throws NullPointerException with the
        // message below instead of returning null.
        return Preconditions.checkNotNull(
                module.provideOthersWrongTopicView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor; no other setup happens.
     */
    public static Factory<OthersWrongTopicContract.View> create(OthersWrongTopicModule module) {
        return new OthersWrongTopicModule_ProvideOthersWrongTopicViewFactory(module);
    }
}
