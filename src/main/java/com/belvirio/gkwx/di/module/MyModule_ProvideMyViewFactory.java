/*
 * Exposes the View held by a MyModule to Dagger; get() reads it from the module on each call.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    // A null View fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.View> create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }
}
