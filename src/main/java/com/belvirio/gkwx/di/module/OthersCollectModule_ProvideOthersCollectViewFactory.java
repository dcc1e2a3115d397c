/*
 * Dagger factory for OthersCollectContract.View: get() asks the stored module for its view through
 * provideOthersCollectView and returns it unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OthersCollectModule_ProvideOthersCollectViewFactory implements Factory<OthersCollectContract.View> {
  private final OthersCollectModule module;

  public OthersCollectModule_ProvideOthersCollectViewFactory(OthersCollectModule module) {
    this.module = module;
  }

  @Override
  public OthersCollectContract.View get() {
    // Because the module returns the view it was built with, a null view makes this throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideOthersCollectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OthersCollectContract.View> create(OthersCollectModule module) {
    return new OthersCollectModule_ProvideOthersCollectViewFactory(module);
  }
}
