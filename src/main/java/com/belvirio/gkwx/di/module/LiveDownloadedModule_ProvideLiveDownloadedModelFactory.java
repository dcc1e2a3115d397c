/*
 * Produces the LiveDownloadedContract.Model binding. get() pulls a LiveDownloadedModel from
 * modelProvider, passes it to the module, which returns it unchanged, and throws if the result is
 * null; create() combines a module and a provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.LiveDownloadedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveDownloadedModule_ProvideLiveDownloadedModelFactory implements Factory<LiveDownloadedContract.Model> {
  private final LiveDownloadedModule module;

  /**
   * Supplies the concrete downloaded model used on each get() call.
   */
  private final Provider<LiveDownloadedModel> modelProvider;

  public LiveDownloadedModule_ProvideLiveDownloadedModelFactory(LiveDownloadedModule module, Provider<LiveDownloadedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveDownloadedContract.Model get() {
    // Provider first, then module; a null result makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(
        module.provideLiveDownloadedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDownloadedContract.Model> create(LiveDownloadedModule module, Provider<LiveDownloadedModel> modelProvider) {
    return new LiveDownloadedModule_ProvideLiveDownloadedModelFactory(module, modelProvider);
  }
}
