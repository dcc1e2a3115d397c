/*
 * Produces an FMCommentDetailContract.Model by taking an FMCommentDetailModel from modelProvider
 * and passing it through FMCommentDetailModule.provideFMCommentDetailModel. Both collaborators
 * arrive through the constructor or create, and get may be called any number of times.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMCommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMCommentDetailModule_ProvideFMCommentDetailModelFactory implements Factory<FMCommentDetailContract.Model> {
  private final FMCommentDetailModule module;

  /**
   * Consulted on every get call, not only once.
   */
  private final Provider<FMCommentDetailModel> modelProvider;

  public FMCommentDetailModule_ProvideFMCommentDetailModelFactory(FMCommentDetailModule module, Provider<FMCommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FMCommentDetailContract.Model get() {
    // This keeps nothing between calls, so any reuse of one model instance comes from
    // modelProvider or from whatever wraps this factory. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideFMCommentDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMCommentDetailContract.Model> create(FMCommentDetailModule module, Provider<FMCommentDetailModel> modelProvider) {
    return new FMCommentDetailModule_ProvideFMCommentDetailModelFactory(module, modelProvider);
  }
}
