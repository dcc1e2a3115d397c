/*
 * Supplies WaitingContract.Model for Dagger: get() takes a WaitingModel from modelProvider and
 * routes it through provideWaitingModel, which returns it unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;
import com.belvirio.gkwx.mvp.model.Download.WaitingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingModule_ProvideWaitingModelFactory
    implements Factory<WaitingContract.Model> {
  private final WaitingModule module;

  private final Provider<WaitingModel> modelProvider;

  public WaitingModule_ProvideWaitingModelFactory(
      WaitingModule module, Provider<WaitingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaitingContract.Model get() {
    // modelProvider is consulted anew on each call; a null model passes through the module and
    // throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideWaitingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingContract.Model> create(
      WaitingModule module, Provider<WaitingModel> modelProvider) {
    return new WaitingModule_ProvideWaitingModelFactory(module, modelProvider);
  }
}
