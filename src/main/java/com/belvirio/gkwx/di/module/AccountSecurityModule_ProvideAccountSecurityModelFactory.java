/*
 * Dagger factory for the account security Model. Each get() takes an AccountSecurityModel from
 * modelProvider, passes it through AccountSecurityModule.provideAccountSecurityModel, and returns
 * the result as the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.belvirio.gkwx.mvp.model.User.AccountSecurityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSecurityModule_ProvideAccountSecurityModelFactory implements Factory<AccountSecurityContract.Model> {
  private final AccountSecurityModule module;

  private final Provider<AccountSecurityModel> modelProvider;

  public AccountSecurityModule_ProvideAccountSecurityModelFactory(AccountSecurityModule module, Provider<AccountSecurityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountSecurityContract.Model get() {
    // Nothing is cached here, so each call asks the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAccountSecurityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AccountSecurityContract.Model> create(
      AccountSecurityModule module, Provider<AccountSecurityModel> modelProvider) {
    return new AccountSecurityModule_ProvideAccountSecurityModelFactory(module, modelProvider);
  }
}
