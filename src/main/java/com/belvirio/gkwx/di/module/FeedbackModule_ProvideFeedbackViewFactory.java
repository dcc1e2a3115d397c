/*
 * Returns the FeedbackContract.View held by a FeedbackModule and refuses to pass on null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    // A null view from the module raises NullPointerException with the message below, so the fault
    // shows on first lookup.
    return Preconditions.checkNotNull(
        module.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.View> create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackViewFactory(module);
  }
}
