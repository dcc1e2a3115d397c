/*
 * Dagger members injector for RemainingCourseSoubjectFragment. It holds a provider of the
 * presenter, and injectMembers passes that provider to the base fragment's injector to set the
 * fragment's mPresenter field.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import com.belvirio.gkwx.mvp.presenter.RemainingCourseSoubjectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemainingCourseSoubjectFragment_MembersInjector implements MembersInjector<RemainingCourseSoubjectFragment> {
  private final Provider<RemainingCourseSoubjectPresenter> mPresenterProvider;

  public RemainingCourseSoubjectFragment_MembersInjector(
      Provider<RemainingCourseSoubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemainingCourseSoubjectFragment> create(
      Provider<RemainingCourseSoubjectPresenter> mPresenterProvider) {
    return new RemainingCourseSoubjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemainingCourseSoubjectFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The null check runs first, so a null fragment fails with a clear message before the
    // base-class injector is called with the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
