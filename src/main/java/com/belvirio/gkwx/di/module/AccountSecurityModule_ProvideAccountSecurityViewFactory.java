/*
 * Dagger factory that returns the View held by an AccountSecurityModule, through
 * provideAccountSecurityView.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSecurityModule_ProvideAccountSecurityViewFactory
    implements Factory<AccountSecurityContract.View> {
  private final AccountSecurityModule module;

  public AccountSecurityModule_ProvideAccountSecurityViewFactory(AccountSecurityModule module) {
    this.module = module;
  }

  @Override
  public AccountSecurityContract.View get() {
    // Throws NullPointerException if the module was built with a null View, so that fault shows
    // when the View is first requested.
    return Preconditions.checkNotNull(
        module.provideAccountSecurityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<AccountSecurityContract.View> create(AccountSecurityModule module) {
    return new AccountSecurityModule_ProvideAccountSecurityViewFactory(module);
  }
}
