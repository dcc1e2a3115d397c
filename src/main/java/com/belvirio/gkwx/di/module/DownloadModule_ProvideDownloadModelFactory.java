/*
 * Builds DownloadContract.Model on request by taking a DownloadModel from the held provider and
 * handing it to DownloadModule.provideDownloadModel, which returns the same object typed as the
 * contract.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DownloadContract;
import com.belvirio.gkwx.mvp.model.Download.DownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadModelFactory implements Factory<DownloadContract.Model> {
  private final DownloadModule module;

  private final Provider<DownloadModel> modelProvider;

  public DownloadModule_ProvideDownloadModelFactory(DownloadModule module,
      Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadContract.Model get() {
    // A fresh provider lookup happens on each call, and a null return from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDownloadModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadContract.Model> create(DownloadModule module,
      Provider<DownloadModel> modelProvider) {
    return new DownloadModule_ProvideDownloadModelFactory(module, modelProvider);
  }
}
