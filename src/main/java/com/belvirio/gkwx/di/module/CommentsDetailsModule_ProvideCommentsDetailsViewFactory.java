/*
 * Exposes the View held by CommentsDetailsModule as a Dagger Factory, so the View can be injected
 * wherever the graph needs it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsDetailsModule_ProvideCommentsDetailsViewFactory implements Factory<CommentsDetailsContract.View> {
  private final CommentsDetailsModule module;

  public CommentsDetailsModule_ProvideCommentsDetailsViewFactory(CommentsDetailsModule module) {
    this.module = module;
  }

  @Override
  public CommentsDetailsContract.View get() {
    // If the module was built with a null View, this call throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCommentsDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CommentsDetailsContract.View> create(CommentsDetailsModule module) {
    return new CommentsDetailsModule_ProvideCommentsDetailsViewFactory(module);
  }
}
