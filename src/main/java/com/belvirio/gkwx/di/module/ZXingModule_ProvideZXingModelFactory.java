/*
 * Builds a ZXingContract.Model for Dagger. On each get it pulls a ZXingModel from modelProvider,
 * runs it through the module's provide method and checks the result for null, caching nothing
 * itself.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.ZXingContract;
import com.belvirio.gkwx.mvp.model.ZXingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZXingModule_ProvideZXingModelFactory implements Factory<ZXingContract.Model> {
  private final ZXingModule module;

  private final Provider<ZXingModel> modelProvider;

  public ZXingModule_ProvideZXingModelFactory(ZXingModule module,
      Provider<ZXingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZXingContract.Model get() {
    // The provider is consulted before the module; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideZXingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZXingContract.Model> create(ZXingModule module,
      Provider<ZXingModel> modelProvider) {
    return new ZXingModule_ProvideZXingModelFactory(module, modelProvider);
  }
}
