/*
 * Adapts DownloadCacheModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a DownloadCacheModel, passes it through the module and returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;
import com.belvirio.gkwx.mvp.model.Download.DownloadCacheModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadCacheModule_ProvideDownloadCacheModelFactory implements Factory<DownloadCacheContract.Model> {
  private final DownloadCacheModule module;

  private final Provider<DownloadCacheModel> modelProvider;

  public DownloadCacheModule_ProvideDownloadCacheModelFactory(DownloadCacheModule module,
      Provider<DownloadCacheModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadCacheContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the chain.
    return Preconditions.checkNotNull(
        module.provideDownloadCacheModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadCacheContract.Model> create(DownloadCacheModule module,
      Provider<DownloadCacheModel> modelProvider) {
    return new DownloadCacheModule_ProvideDownloadCacheModelFactory(module, modelProvider);
  }
}
