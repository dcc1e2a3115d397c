/*
 * Dagger members injector for RegisteredActivity that holds a provider of RegisteredPresenter and,
 * in injectMembers, hands the presenter assignment to BaseActivity_MembersInjector.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import com.belvirio.gkwx.mvp.presenter.Login.RegisteredPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisteredActivity_MembersInjector implements MembersInjector<RegisteredActivity> {
  private final Provider<RegisteredPresenter> mPresenterProvider;

  public RegisteredActivity_MembersInjector(Provider<RegisteredPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisteredActivity> create(
      Provider<RegisteredPresenter> mPresenterProvider) {
    return new RegisteredActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisteredActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A null instance fails at once with the message above; otherwise the base injector fills
    // mPresenter using this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
