/*
 * Sets a HomeRecommendFragment's presenter from a provider. The static create method builds the
 * injector around that provider. injectMembers rejects a null fragment and then defers to the
 * base-fragment injector, which assigns mPresenter, so the same provider serves every fragment
 * this injector handles.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.HomeRecommendPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector
    implements MembersInjector<HomeRecommendFragment> {
  private final Provider<HomeRecommendPresenter> mPresenterProvider;

  public HomeRecommendFragment_MembersInjector(
      Provider<HomeRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<HomeRecommendPresenter> mPresenterProvider) {
    return new HomeRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    // A null fragment fails here with this message, before the base injector is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
