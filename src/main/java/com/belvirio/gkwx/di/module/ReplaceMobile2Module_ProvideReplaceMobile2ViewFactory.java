/*
 * Wraps ReplaceMobile2Module.provideReplaceMobile2View in a Factory so Dagger can inject
 * ReplaceMobile2Contract.View; the factory holds nothing but the module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaceMobile2Module_ProvideReplaceMobile2ViewFactory
    implements Factory<ReplaceMobile2Contract.View> {
  private final ReplaceMobile2Module module;

  public ReplaceMobile2Module_ProvideReplaceMobile2ViewFactory(ReplaceMobile2Module module) {
    this.module = module;
  }

  @Override
  public ReplaceMobile2Contract.View get() {
    // If the module's view is null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideReplaceMobile2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplaceMobile2Contract.View> create(ReplaceMobile2Module module) {
    return new ReplaceMobile2Module_ProvideReplaceMobile2ViewFactory(module);
  }
}
