/*
 * Sets a GrowingUpFragment's presenter from a provider: create builds the injector, and
 * injectMembers rejects a null fragment, then hands the provider to the base-fragment injector,
 * which assigns mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingUpPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GrowingUpFragment_MembersInjector
    implements MembersInjector<GrowingUpFragment> {
  private final Provider<GrowingUpPresenter> mPresenterProvider;

  public GrowingUpFragment_MembersInjector(Provider<GrowingUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowingUpFragment> create(
      Provider<GrowingUpPresenter> mPresenterProvider) {
    return new GrowingUpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowingUpFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is passed as is, and the base injector takes the presenter from it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
