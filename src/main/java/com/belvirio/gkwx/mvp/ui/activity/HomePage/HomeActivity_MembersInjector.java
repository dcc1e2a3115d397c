/*
 * Injects the HomeActivity's HomePresenter: the stored provider is forwarded unresolved to the
 * base activity injector once injectMembers has ruled out a null activity.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.HomePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    // Builds a fresh injector on each call; the provider is not checked for null here.
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity throws a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
