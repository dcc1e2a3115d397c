/*
 * Gives Dagger the View stored in a WrongTopicOthersDetailsModule: every get() calls
 * provideWrongTopicOthersDetailsView, which returns the object the module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsViewFactory
    implements Factory<WrongTopicOthersDetailsContract.View> {
  private final WrongTopicOthersDetailsModule module;

  public WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsViewFactory(
      WrongTopicOthersDetailsModule module) {
    this.module = module;
  }

  @Override
  public WrongTopicOthersDetailsContract.View get() {
    // A module built with a null view fails here with a NullPointerException and this message, not
    // at a later use.
    return Preconditions.checkNotNull(
        module.provideWrongTopicOthersDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicOthersDetailsContract.View>
      create(WrongTopicOthersDetailsModule module) {
    return new WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsViewFactory(module);
  }
}
