/*
 * Fills a GrowingFamilyFragment's presenter field from a provider, passing the actual assignment
 * to BaseFragment_MembersInjector.injectMPresenter. create wraps a provider in a new injector.
 * injectMembers rejects a null fragment with a NullPointerException carrying a fixed message
 * before anything is assigned.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFamilyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GrowingFamilyFragment_MembersInjector implements MembersInjector<GrowingFamilyFragment> {
  private final Provider<GrowingFamilyPresenter> mPresenterProvider;

  public GrowingFamilyFragment_MembersInjector(Provider<GrowingFamilyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowingFamilyFragment> create(
      Provider<GrowingFamilyPresenter> mPresenterProvider) {
    return new GrowingFamilyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowingFamilyFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
