/*
 * Serves FMAllCommentContract.Model by obtaining an FMAllCommentModel from its provider and
 * passing it through FMAllCommentModule.provideFMAllCommentModel each time get() is called.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMAllCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMAllCommentModule_ProvideFMAllCommentModelFactory implements Factory<FMAllCommentContract.Model> {
  private final FMAllCommentModule module;

  /**
   * This is the source of the concrete model; sharing one instance across calls depends entirely
   * on this provider.
   */
  private final Provider<FMAllCommentModel> modelProvider;

  public FMAllCommentModule_ProvideFMAllCommentModelFactory(FMAllCommentModule module,
      Provider<FMAllCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMAllCommentContract.Model get() {
    // The provider is queried before the module. A null result throws NullPointerException with
    // this message, so get() never returns null.
    return Preconditions.checkNotNull(module.provideFMAllCommentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMAllCommentContract.Model> create(FMAllCommentModule module,
      Provider<FMAllCommentModel> modelProvider) {
    return new FMAllCommentModule_ProvideFMAllCommentModelFactory(module, modelProvider);
  }
}
