/*
 * Produces an FMHomeEducationContract.Model: each get takes an FMHomeEducationModel from
 * modelProvider and passes it through FMHomeEducationModule.provideFMHomeEducationModel. The
 * module and provider are fixed when the factory is built through its constructor or create.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMHomeEducationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMHomeEducationModule_ProvideFMHomeEducationModelFactory implements Factory<FMHomeEducationContract.Model> {
  private final FMHomeEducationModule module;

  /**
   * Consulted again on every get call; this class keeps none of its results.
   */
  private final Provider<FMHomeEducationModel> modelProvider;

  public FMHomeEducationModule_ProvideFMHomeEducationModelFactory(FMHomeEducationModule module, Provider<FMHomeEducationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMHomeEducationContract.Model get() {
    // No instance is stored here, so repeated calls return whatever modelProvider yields each
    // time. A null from the module method throws NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(
        module.provideFMHomeEducationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMHomeEducationContract.Model> create(FMHomeEducationModule module, Provider<FMHomeEducationModel> modelProvider) {
    return new FMHomeEducationModule_ProvideFMHomeEducationModelFactory(module, modelProvider);
  }
}
