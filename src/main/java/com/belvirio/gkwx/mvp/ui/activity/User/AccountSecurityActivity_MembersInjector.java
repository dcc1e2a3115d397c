/*
 * Dagger members injector that supplies AccountSecurityActivity's presenter. create wraps the
 * presenter provider, and injectMembers rejects a null activity before handing the provider to the
 * base activity injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.AccountSecurityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<AccountSecurityPresenter> mPresenterProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<AccountSecurityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<AccountSecurityPresenter> mPresenterProvider) {
    return new AccountSecurityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // The null check runs before delegation, so a null activity fails with this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
