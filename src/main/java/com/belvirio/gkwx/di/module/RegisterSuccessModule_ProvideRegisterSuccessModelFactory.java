/*
 * Factory that feeds RegisterSuccessModule.provideRegisterSuccessModel: get fetches a
 * RegisterSuccessModel from modelProvider, hands it to the module, and returns the module's answer
 * as RegisterSuccessContract.Model after a null check.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.belvirio.gkwx.mvp.model.Login.RegisterSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSuccessModule_ProvideRegisterSuccessModelFactory
    implements Factory<RegisterSuccessContract.Model> {
  private final RegisterSuccessModule module;

  /**
   * Queried once per get call, not in the constructor, so building the factory does not build a
   * model.
   */
  private final Provider<RegisterSuccessModel> modelProvider;

  public RegisterSuccessModule_ProvideRegisterSuccessModelFactory(
      RegisterSuccessModule module, Provider<RegisterSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterSuccessContract.Model get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRegisterSuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterSuccessContract.Model> create(
      RegisterSuccessModule module, Provider<RegisterSuccessModel> modelProvider) {
    return new RegisterSuccessModule_ProvideRegisterSuccessModelFactory(module, modelProvider);
  }
}
