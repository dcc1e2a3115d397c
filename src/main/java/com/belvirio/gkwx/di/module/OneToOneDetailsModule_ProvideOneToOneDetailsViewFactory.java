/*
 * Dagger factory for the OneToOneDetailsContract.View binding; get() needs no other dependency and
 * returns whatever view provideOneToOneDetailsView on the stored module gives back.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneDetailsModule_ProvideOneToOneDetailsViewFactory implements Factory<OneToOneDetailsContract.View> {
  private final OneToOneDetailsModule module;

  public OneToOneDetailsModule_ProvideOneToOneDetailsViewFactory(OneToOneDetailsModule module) {
    this.module = module;
  }

  @Override
  public OneToOneDetailsContract.View get() {
    // If the module returns null, this throws a NullPointerException instead of letting a null
    // view reach its consumer.
    return Preconditions.checkNotNull(
        module.provideOneToOneDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneToOneDetailsContract.View> create(OneToOneDetailsModule module) {
    return new OneToOneDetailsModule_ProvideOneToOneDetailsViewFactory(module);
  }
}
