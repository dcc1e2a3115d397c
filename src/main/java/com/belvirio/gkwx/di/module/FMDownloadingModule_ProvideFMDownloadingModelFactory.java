/*
 * Creates an FMDownloadingContract.Model by getting an FMDownloadingModel from modelProvider and
 * passing it through FMDownloadingModule.provideFMDownloadingModel. Both inputs are set once in
 * the constructor, and the static create method simply calls that constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMDownloadingModule_ProvideFMDownloadingModelFactory implements Factory<FMDownloadingContract.Model> {
  private final FMDownloadingModule module;

  /**
   * Queried on each get call; nothing is remembered between calls.
   */
  private final Provider<FMDownloadingModel> modelProvider;

  public FMDownloadingModule_ProvideFMDownloadingModelFactory(FMDownloadingModule module, Provider<FMDownloadingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMDownloadingContract.Model get() {
    // Because no result is cached, any sharing of one model instance has to come from
    // modelProvider or from a wrapper around this factory. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFMDownloadingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMDownloadingContract.Model> create(FMDownloadingModule module, Provider<FMDownloadingModel> modelProvider) {
    return new FMDownloadingModule_ProvideFMDownloadingModelFactory(module, modelProvider);
  }
}
