/*
 * Supplies EnjoyNewContract.View by calling the held EnjoyNewModule's provideEnjoyNewView on every
 * get(), with no caching here.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.EnjoyNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnjoyNewModule_ProvideEnjoyNewViewFactory implements Factory<EnjoyNewContract.View> {
  private final EnjoyNewModule module;

  public EnjoyNewModule_ProvideEnjoyNewViewFactory(EnjoyNewModule module) {
    this.module = module;
  }

  @Override
  public EnjoyNewContract.View get() {
    // The view stored in the module must not be null, or this throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideEnjoyNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnjoyNewContract.View> create(EnjoyNewModule module) {
    return new EnjoyNewModule_ProvideEnjoyNewViewFactory(module);
  }
}
