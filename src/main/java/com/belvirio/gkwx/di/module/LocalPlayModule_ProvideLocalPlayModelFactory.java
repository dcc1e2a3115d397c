/*
 * Builds LocalPlayContract.Model values for Dagger. Each get() obtains a LocalPlayModel from
 * modelProvider, routes it through the module's provide method and rejects a null result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.model.LocalPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalPlayModule_ProvideLocalPlayModelFactory implements Factory<LocalPlayContract.Model> {
  private final LocalPlayModule module;

  /**
   * Queried on every get(), so any reuse of the model comes from this Provider, not from the
   * factory.
   */
  private final Provider<LocalPlayModel> modelProvider;

  public LocalPlayModule_ProvideLocalPlayModelFactory(LocalPlayModule module,
      Provider<LocalPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocalPlayContract.Model get() {
    return Preconditions.checkNotNull(module.provideLocalPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper equivalent to calling the constructor.
   */
  public static Factory<LocalPlayContract.Model> create(LocalPlayModule module,
      Provider<LocalPlayModel> modelProvider) {
    return new LocalPlayModule_ProvideLocalPlayModelFactory(module, modelProvider);
  }
}
