/*
 * Supplies the login contract's View for Dagger by calling the module's provideThirdPartyLoginView
 * on each get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyLoginModule_ProvideThirdPartyLoginViewFactory
    implements Factory<ThirdPartyLoginContract.View> {
  private final ThirdPartyLoginModule module;

  public ThirdPartyLoginModule_ProvideThirdPartyLoginViewFactory(ThirdPartyLoginModule module) {
    this.module = module;
  }

  @Override
  public ThirdPartyLoginContract.View get() {
    // A null view fails here with NullPointerException carrying this message, so the module must
    // return a non-null view whenever injection asks for one.
    return Preconditions.checkNotNull(
        module.provideThirdPartyLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyLoginContract.View> create(ThirdPartyLoginModule module) {
    return new ThirdPartyLoginModule_ProvideThirdPartyLoginViewFactory(module);
  }
}
