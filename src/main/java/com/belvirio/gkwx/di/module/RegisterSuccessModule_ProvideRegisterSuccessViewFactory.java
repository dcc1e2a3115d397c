/*
 * Lets Dagger fetch RegisterSuccessContract.View from a RegisterSuccessModule through the Factory
 * interface; create is a static shortcut for the constructor, and every get call goes back to the
 * module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterSuccessModule_ProvideRegisterSuccessViewFactory
    implements Factory<RegisterSuccessContract.View> {
  private final RegisterSuccessModule module;

  public RegisterSuccessModule_ProvideRegisterSuccessViewFactory(RegisterSuccessModule module) {
    this.module = module;
  }

  @Override
  public RegisterSuccessContract.View get() {
    // A null view fails here with a NullPointerException rather than reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideRegisterSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterSuccessContract.View> create(RegisterSuccessModule module) {
    return new RegisterSuccessModule_ProvideRegisterSuccessViewFactory(module);
  }
}
