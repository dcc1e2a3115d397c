/*
 * Hands out the FMAllCommentContract.View kept by an FMAllCommentModule and refuses to return
 * null, so whatever asks for the view always gets a usable instance or an exception.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMAllCommentModule_ProvideFMAllCommentViewFactory implements Factory<FMAllCommentContract.View> {
  private final FMAllCommentModule module;

  public FMAllCommentModule_ProvideFMAllCommentViewFactory(FMAllCommentModule module) {
    this.module = module;
  }

  @Override
  public FMAllCommentContract.View get() {
    // If the module returns null, this throws NullPointerException with the message below; a
    // module built with a null view therefore fails here on first lookup.
    return Preconditions.checkNotNull(
        module.provideFMAllCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMAllCommentContract.View> create(FMAllCommentModule module) {
    return new FMAllCommentModule_ProvideFMAllCommentViewFactory(module);
  }
}
