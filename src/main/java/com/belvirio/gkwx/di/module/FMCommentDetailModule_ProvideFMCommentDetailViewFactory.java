/*
 * Returns the view held by an FMCommentDetailModule on each get call and keeps no state of its own
 * beyond that module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMCommentDetailModule_ProvideFMCommentDetailViewFactory implements Factory<FMCommentDetailContract.View> {
  private final FMCommentDetailModule module;

  public FMCommentDetailModule_ProvideFMCommentDetailViewFactory(FMCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public FMCommentDetailContract.View get() {
    // The view stored by the module's constructor comes back unchanged; if it was null, this
    // throws NullPointerException instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideFMCommentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMCommentDetailContract.View> create(FMCommentDetailModule module) {
    return new FMCommentDetailModule_ProvideFMCommentDetailViewFactory(module);
  }
}
