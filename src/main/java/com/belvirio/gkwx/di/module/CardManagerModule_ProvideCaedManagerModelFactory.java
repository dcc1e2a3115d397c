/*
 * Dagger factory for the card manager Model. Each get() takes a CardManagerModel from
 * modelProvider, passes it to CardManagerModule.provideCaedManagerModel, and returns it as
 * CardManagerContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.belvirio.gkwx.mvp.model.User.CardManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardManagerModule_ProvideCaedManagerModelFactory
    implements Factory<CardManagerContract.Model> {
  private final CardManagerModule module;

  private final Provider<CardManagerModel> modelProvider;

  public CardManagerModule_ProvideCaedManagerModelFactory(
      CardManagerModule module, Provider<CardManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardManagerContract.Model get() {
    // Nothing is cached here, so every call asks the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCaedManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CardManagerContract.Model> create(
      CardManagerModule module, Provider<CardManagerModel> modelProvider) {
    return new CardManagerModule_ProvideCaedManagerModelFactory(module, modelProvider);
  }
}
