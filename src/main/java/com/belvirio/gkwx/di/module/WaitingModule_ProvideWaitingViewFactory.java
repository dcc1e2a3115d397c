/*
 * Supplies WaitingContract.View for Dagger by returning the view stored in WaitingModule.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitingModule_ProvideWaitingViewFactory
    implements Factory<WaitingContract.View> {
  private final WaitingModule module;

  public WaitingModule_ProvideWaitingViewFactory(WaitingModule module) {
    this.module = module;
  }

  @Override
  public WaitingContract.View get() {
    // A WaitingModule built with a null view fails here with NullPointerException and this message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideWaitingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingContract.View> create(WaitingModule module) {
    return new WaitingModule_ProvideWaitingViewFactory(module);
  }
}
