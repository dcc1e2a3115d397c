/*
 * Creates an FMSpecialContract.Model by taking an FMSpecialModel from modelProvider and passing it
 * through FMSpecialModule.provideFMSpecialModel. The module and provider are set once, either
 * directly or through create.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMSpecialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMSpecialModule_ProvideFMSpecialModelFactory implements Factory<FMSpecialContract.Model> {
  private final FMSpecialModule module;

  /**
   * Called again on every get; no result is stored.
   */
  private final Provider<FMSpecialModel> modelProvider;

  public FMSpecialModule_ProvideFMSpecialModelFactory(FMSpecialModule module, Provider<FMSpecialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMSpecialContract.Model get() {
    // Nothing is cached here, and a null from the module method throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideFMSpecialModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMSpecialContract.Model> create(FMSpecialModule module, Provider<FMSpecialModel> modelProvider) {
    return new FMSpecialModule_ProvideFMSpecialModelFactory(module, modelProvider);
  }
}
