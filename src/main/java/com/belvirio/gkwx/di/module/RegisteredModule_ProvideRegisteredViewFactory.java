/*
 * Exposes RegisteredModule.provideRegisteredView as a Factory so Dagger can ask for
 * RegisteredContract.View; the factory keeps only the module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteredModule_ProvideRegisteredViewFactory
    implements Factory<RegisteredContract.View> {
  private final RegisteredModule module;

  public RegisteredModule_ProvideRegisteredViewFactory(RegisteredModule module) {
    this.module = module;
  }

  @Override
  public RegisteredContract.View get() {
    // If the module stored a null view, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideRegisteredView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisteredContract.View> create(RegisteredModule module) {
    return new RegisteredModule_ProvideRegisteredViewFactory(module);
  }
}
