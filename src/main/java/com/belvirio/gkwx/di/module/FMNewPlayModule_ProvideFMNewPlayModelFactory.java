/*
 * Builds an FMNewPlayContract.Model by fetching an FMNewPlayModel from modelProvider and passing
 * it to FMNewPlayModule.provideFMNewPlayModel. Its inputs are fixed at construction, and create
 * just calls the constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMNewPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMNewPlayModule_ProvideFMNewPlayModelFactory implements Factory<FMNewPlayContract.Model> {
  private final FMNewPlayModule module;

  /**
   * Asked for a fresh value on every get call.
   */
  private final Provider<FMNewPlayModel> modelProvider;

  public FMNewPlayModule_ProvideFMNewPlayModelFactory(FMNewPlayModule module, Provider<FMNewPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMNewPlayContract.Model get() {
    // Nothing is kept between calls; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFMNewPlayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMNewPlayContract.Model> create(FMNewPlayModule module, Provider<FMNewPlayModel> modelProvider) {
    return new FMNewPlayModule_ProvideFMNewPlayModelFactory(module, modelProvider);
  }
}
