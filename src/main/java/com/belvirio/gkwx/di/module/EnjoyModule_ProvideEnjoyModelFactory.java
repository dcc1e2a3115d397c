/*
 * Yields EnjoyContract.Model by getting an EnjoyModel from the stored provider and passing it to
 * EnjoyModule.provideEnjoyModel on every get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.EnjoyContract;
import com.belvirio.gkwx.mvp.model.EnjoyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnjoyModule_ProvideEnjoyModelFactory implements Factory<EnjoyContract.Model> {
  private final EnjoyModule module;

  private final Provider<EnjoyModel> modelProvider;

  public EnjoyModule_ProvideEnjoyModelFactory(EnjoyModule module,
      Provider<EnjoyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnjoyContract.Model get() {
    // The provider is called first, then the module. A null from the module is rejected with
    // NullPointerException and this message. No result is cached here.
    return Preconditions.checkNotNull(module.provideEnjoyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnjoyContract.Model> create(EnjoyModule module,
      Provider<EnjoyModel> modelProvider) {
    return new EnjoyModule_ProvideEnjoyModelFactory(module, modelProvider);
  }
}
