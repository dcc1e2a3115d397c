/*
 * Builds the OthersWrongTopicContract.Model binding: it pulls an OthersWrongTopicModel from
 * modelProvider and runs it through the module's provide method, which hands it back as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OthersWrongTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OthersWrongTopicModule_ProvideOthersWrongTopicModelFactory implements Factory<OthersWrongTopicContract.Model> {
    private final OthersWrongTopicModule module;
    /**
     * Queried anew on every get(); this factory keeps no instance of its own.
     */
    private final Provider<OthersWrongTopicModel> modelProvider;

    public OthersWrongTopicModule_ProvideOthersWrongTopicModelFactory(OthersWrongTopicModule module, Provider<OthersWrongTopicModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OthersWrongTopicContract.Model get() {
        // A null from the provide step throws NullPointerException with the message below rather
        // than passing null to the caller.
        return Preconditions.checkNotNull(
                module.provideOthersWrongTopicModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OthersWrongTopicContract.Model> create(OthersWrongTopicModule module, Provider<OthersWrongTopicModel> modelProvider) {
        return new OthersWrongTopicModule_ProvideOthersWrongTopicModelFactory(module, modelProvider);
    }
}
