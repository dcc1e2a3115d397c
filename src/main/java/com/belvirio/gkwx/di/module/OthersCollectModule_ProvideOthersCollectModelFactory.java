/*
 * Dagger factory for OthersCollectContract.Model: each get() takes an OthersCollectModel from
 * modelProvider, passes it through provideOthersCollectModel on the stored module, and returns the
 * result as the contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersCollectContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OthersCollectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OthersCollectModule_ProvideOthersCollectModelFactory implements Factory<OthersCollectContract.Model> {
  private final OthersCollectModule module;

  /**
   * Source of the concrete model argument; it is queried once per get(), because this class stores
   * nothing between calls.
   */
  private final Provider<OthersCollectModel> modelProvider;

  public OthersCollectModule_ProvideOthersCollectModelFactory(
      OthersCollectModule module, Provider<OthersCollectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OthersCollectContract.Model get() {
    // A null result from the module method is stopped here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideOthersCollectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static Factory<OthersCollectContract.Model> create(
      OthersCollectModule module, Provider<OthersCollectModel> modelProvider) {
    return new OthersCollectModule_ProvideOthersCollectModelFactory(module, modelProvider);
  }
}
