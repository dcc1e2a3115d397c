/*
 * Dagger members injector for RegisterSuccessActivity. It stores a presenter Provider and passes
 * it on, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import com.belvirio.gkwx.mvp.presenter.Login.RegisterSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSuccessActivity_MembersInjector
    implements MembersInjector<RegisterSuccessActivity> {
  private final Provider<RegisterSuccessPresenter> mPresenterProvider;

  public RegisterSuccessActivity_MembersInjector(
      Provider<RegisterSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; it gives the same result as calling the constructor with the provider.
   */
  public static MembersInjector<RegisterSuccessActivity> create(
      Provider<RegisterSuccessPresenter> mPresenterProvider) {
    return new RegisterSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSuccessActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
