/*
 * Injects the presenter into a ForgotPasswordActivity: the Provider given to create is stored, and
 * injectMembers hands it to the base activity's injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import com.belvirio.gkwx.mvp.presenter.Login.ForgotPasswordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> mPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base activity's presenter field is filled from the Provider; this class injects nothing
    // else.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
