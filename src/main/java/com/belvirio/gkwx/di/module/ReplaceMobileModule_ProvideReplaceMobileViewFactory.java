/*
 * Lets Dagger obtain ReplaceMobileContract.View from ReplaceMobileModule through the Factory
 * interface; create is a static form of the constructor, and get consults the module on each call.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaceMobileModule_ProvideReplaceMobileViewFactory
    implements Factory<ReplaceMobileContract.View> {
  private final ReplaceMobileModule module;

  public ReplaceMobileModule_ProvideReplaceMobileViewFactory(ReplaceMobileModule module) {
    this.module = module;
  }

  @Override
  public ReplaceMobileContract.View get() {
    // A null view from the module throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideReplaceMobileView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplaceMobileContract.View> create(ReplaceMobileModule module) {
    return new ReplaceMobileModule_ProvideReplaceMobileViewFactory(module);
  }
}
