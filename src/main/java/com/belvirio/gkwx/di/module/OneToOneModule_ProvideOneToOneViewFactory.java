/*
 * Dagger factory for OneToOneContract.View: get() returns the view that provideOneToOneView on the
 * stored module supplies, with no other dependency.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.OneToOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneModule_ProvideOneToOneViewFactory implements Factory<OneToOneContract.View> {
  private final OneToOneModule module;

  public OneToOneModule_ProvideOneToOneViewFactory(OneToOneModule module) {
    this.module = module;
  }

  @Override
  public OneToOneContract.View get() {
    // A null view from the module is rejected here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNull(
        module.provideOneToOneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneToOneContract.View> create(OneToOneModule module) {
    return new OneToOneModule_ProvideOneToOneViewFactory(module);
  }
}
