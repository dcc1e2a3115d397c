/*
 * Exposes the View held by a LocalPlayModule as a Dagger Factory, re-reading it from the module on
 * each get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LocalPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalPlayModule_ProvideLocalPlayViewFactory implements Factory<LocalPlayContract.View> {
  private final LocalPlayModule module;

  public LocalPlayModule_ProvideLocalPlayViewFactory(LocalPlayModule module) {
    this.module = module;
  }

  @Override
  public LocalPlayContract.View get() {
    // A null View from the module raises NullPointerException here with this message rather than
    // reaching the Presenter.
    return Preconditions.checkNotNull(module.provideLocalPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalPlayContract.View> create(LocalPlayModule module) {
    return new LocalPlayModule_ProvideLocalPlayViewFactory(module);
  }
}
