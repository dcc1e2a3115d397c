/*
 * Produces LaunchContract.Model for the injector: each get() takes a LaunchModel from the held
 * provider and hands it to LaunchModule.provideLaunchModel, returning whatever that method gives
 * back.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.belvirio.gkwx.mvp.model.LaunchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideLaunchModelFactory
    implements Factory<LaunchContract.Model> {
  private final LaunchModule module;

  private final Provider<LaunchModel> modelProvider;

  public LaunchModule_ProvideLaunchModelFactory(
      LaunchModule module, Provider<LaunchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LaunchContract.Model get() {
    // The provider is called before the module method, and a null result from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLaunchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchContract.Model> create(
      LaunchModule module, Provider<LaunchModel> modelProvider) {
    return new LaunchModule_ProvideLaunchModelFactory(module, modelProvider);
  }
}
