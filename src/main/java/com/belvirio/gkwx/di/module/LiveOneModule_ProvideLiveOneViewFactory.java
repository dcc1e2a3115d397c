/*
 * Supplies the LiveOneContract.View held by a LiveOneModule; get() reads it through the module on
 * every call and rejects null, and create() wraps a module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LiveOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveOneModule_ProvideLiveOneViewFactory implements Factory<LiveOneContract.View> {
  private final LiveOneModule module;

  public LiveOneModule_ProvideLiveOneViewFactory(LiveOneModule module) {
    this.module = module;
  }

  @Override
  public LiveOneContract.View get() {
    // A null view in the module causes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLiveOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveOneContract.View> create(LiveOneModule module) {
    return new LiveOneModule_ProvideLiveOneViewFactory(module);
  }
}
