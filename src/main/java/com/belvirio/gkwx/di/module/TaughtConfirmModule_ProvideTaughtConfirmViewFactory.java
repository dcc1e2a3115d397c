/*
 * Returns the taught-confirm view held by a TaughtConfirmModule, typed as
 * TaughtConfirmContract.View, via provideTaughtConfirmView on every get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaughtConfirmModule_ProvideTaughtConfirmViewFactory implements Factory<TaughtConfirmContract.View> {
  private final TaughtConfirmModule module;

  public TaughtConfirmModule_ProvideTaughtConfirmViewFactory(TaughtConfirmModule module) {
    this.module = module;
  }

  @Override
  public TaughtConfirmContract.View get() {
    // If the module hands back null, NullPointerException is raised here with this message, so the
    // failure shows up at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideTaughtConfirmView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaughtConfirmContract.View> create(TaughtConfirmModule module) {
    return new TaughtConfirmModule_ProvideTaughtConfirmViewFactory(module);
  }
}
