/*
 * Gives Dagger the ZXingContract.View held by a ZXingModule, asking the module on each get call
 * and refusing null; create wraps one module instance.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.ZXingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZXingModule_ProvideZXingViewFactory implements Factory<ZXingContract.View> {
  private final ZXingModule module;

  public ZXingModule_ProvideZXingViewFactory(ZXingModule module) {
    this.module = module;
  }

  @Override
  public ZXingContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideZXingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZXingContract.View> create(ZXingModule module) {
    return new ZXingModule_ProvideZXingViewFactory(module);
  }
}
