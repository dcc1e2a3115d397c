/*
 * Builds an FMDownloadedContract.Model on demand: get pulls an FMDownloadedModel from
 * modelProvider and hands it to FMDownloadedModule.provideFMDownloadedModel. The module and
 * provider are fixed at construction, and create is the same as calling the constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMDownloadedModule_ProvideFMDownloadedModelFactory implements Factory<FMDownloadedContract.Model> {
  private final FMDownloadedModule module;

  /**
   * Asked again on every get call; this class never stores what it returns.
   */
  private final Provider<FMDownloadedModel> modelProvider;

  public FMDownloadedModule_ProvideFMDownloadedModelFactory(FMDownloadedModule module, Provider<FMDownloadedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMDownloadedContract.Model get() {
    // Nothing is cached here, so repeated get calls return whatever modelProvider yields each
    // time. If the module method returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideFMDownloadedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMDownloadedContract.Model> create(FMDownloadedModule module, Provider<FMDownloadedModel> modelProvider) {
    return new FMDownloadedModule_ProvideFMDownloadedModelFactory(module, modelProvider);
  }
}
