/*
 * Builds a ForgotPasswordContract.Model by getting a ForgotPasswordModel from modelProvider and
 * passing it through ForgotPasswordModule.provideForgotPasswordModel. The module and provider are
 * fixed at construction, and create is the same as calling the constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;
import com.belvirio.gkwx.mvp.model.Login.ForgotPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideForgotPasswordModelFactory implements Factory<ForgotPasswordContract.Model> {
  private final ForgotPasswordModule module;

  /**
   * Asked again on every get call; no value is kept between calls.
   */
  private final Provider<ForgotPasswordModel> modelProvider;

  public ForgotPasswordModule_ProvideForgotPasswordModelFactory(ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPasswordContract.Model get() {
    // Any sharing of one model instance has to come from modelProvider or from a wrapper around
    // this factory. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordContract.Model> create(ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordModelFactory(module, modelProvider);
  }
}
