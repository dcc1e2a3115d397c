/*
 * Builds the LiveDownloadingContract.Model binding on request. Each get() takes a
 * LiveDownloadingModel from modelProvider, runs it through the module's provide method, and checks
 * the result is not null; create() builds the factory from a module and a provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.LiveDownloadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveDownloadingModule_ProvideLiveDownloadingModelFactory implements Factory<LiveDownloadingContract.Model> {
  private final LiveDownloadingModule module;

  /**
   * Source of the concrete model; whether instances are shared depends on the provider given.
   */
  private final Provider<LiveDownloadingModel> modelProvider;

  public LiveDownloadingModule_ProvideLiveDownloadingModelFactory(LiveDownloadingModule module, Provider<LiveDownloadingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveDownloadingContract.Model get() {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideLiveDownloadingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDownloadingContract.Model> create(LiveDownloadingModule module, Provider<LiveDownloadingModel> modelProvider) {
    return new LiveDownloadingModule_ProvideLiveDownloadingModelFactory(module, modelProvider);
  }
}
