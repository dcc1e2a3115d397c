/*
 * Sets a GrowingCampFragment's presenter field from a Provider; the field write itself is done by
 * BaseFragment_MembersInjector.injectMPresenter, shared with other fragments.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingCampPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrowingCampFragment_MembersInjector implements MembersInjector<GrowingCampFragment> {
  private final Provider<GrowingCampPresenter> mPresenterProvider;

  public GrowingCampFragment_MembersInjector(Provider<GrowingCampPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowingCampFragment> create(
      Provider<GrowingCampPresenter> mPresenterProvider) {
    return new GrowingCampFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowingCampFragment instance) {
    // A null instance is rejected with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
