/*
 * Dagger factory for the AddicDialog Model. Each get() takes an AddicDialogModel from
 * modelProvider, passes it to AddicDialogModule.provideAddicDialogModel, and returns it as
 * AddicDialogContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.belvirio.gkwx.mvp.model.AddicDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddicDialogModule_ProvideAddicDialogModelFactory
    implements Factory<AddicDialogContract.Model> {
  private final AddicDialogModule module;

  private final Provider<AddicDialogModel> modelProvider;

  public AddicDialogModule_ProvideAddicDialogModelFactory(
      AddicDialogModule module, Provider<AddicDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddicDialogContract.Model get() {
    // Nothing is cached here, so every call asks the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddicDialogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AddicDialogContract.Model> create(
      AddicDialogModule module, Provider<AddicDialogModel> modelProvider) {
    return new AddicDialogModule_ProvideAddicDialogModelFactory(module, modelProvider);
  }
}
