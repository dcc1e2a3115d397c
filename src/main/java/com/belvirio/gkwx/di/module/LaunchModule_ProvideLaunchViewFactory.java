/*
 * Supplies LaunchContract.View by calling LaunchModule.provideLaunchView on every get(), without
 * caching the result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LaunchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchModule_ProvideLaunchViewFactory implements Factory<LaunchContract.View> {
  private final LaunchModule module;

  public LaunchModule_ProvideLaunchViewFactory(LaunchModule module) {
    this.module = module;
  }

  @Override
  public LaunchContract.View get() {
    // A null view from the module throws NullPointerException carrying this message, so injection
    // stops here instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideLaunchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LaunchContract.View> create(LaunchModule module) {
    return new LaunchModule_ProvideLaunchViewFactory(module);
  }
}
