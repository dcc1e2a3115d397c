/*
 * Serves the View stored in a WrongTopicDetailsModule to Dagger; get() calls
 * provideWrongTopicDetailsView on every request and returns the instance given to the module's
 * constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicDetailsModule_ProvideWrongTopicDetailsViewFactory
    implements Factory<WrongTopicDetailsContract.View> {
  private final WrongTopicDetailsModule module;

  public WrongTopicDetailsModule_ProvideWrongTopicDetailsViewFactory(
      WrongTopicDetailsModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicDetailsContract.View get() {
    // If the module holds null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWrongTopicDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicDetailsContract.View> create(WrongTopicDetailsModule module) {
    return new WrongTopicDetailsModule_ProvideWrongTopicDetailsViewFactory(module);
  }
}
