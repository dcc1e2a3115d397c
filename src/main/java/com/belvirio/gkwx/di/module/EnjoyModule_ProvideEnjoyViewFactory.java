/*
 * Returns the EnjoyContract.View held by the given EnjoyModule, asking the module each time get()
 * runs.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.EnjoyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnjoyModule_ProvideEnjoyViewFactory implements Factory<EnjoyContract.View> {
  private final EnjoyModule module;

  public EnjoyModule_ProvideEnjoyViewFactory(EnjoyModule module) {
    this.module = module;
  }

  @Override
  public EnjoyContract.View get() {
    // A module holding a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(module.provideEnjoyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnjoyContract.View> create(EnjoyModule module) {
    return new EnjoyModule_ProvideEnjoyViewFactory(module);
  }
}
