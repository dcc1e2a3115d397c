/*
 * Sets a FoundFragment's presenter field from a Provider, handing the actual field write to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.FoundPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoundFragment_MembersInjector implements MembersInjector<FoundFragment> {
  private final Provider<FoundPresenter> mPresenterProvider;

  public FoundFragment_MembersInjector(Provider<FoundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoundFragment> create(Provider<FoundPresenter> mPresenterProvider) {
    return new FoundFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoundFragment instance) {
    // A null instance fails fast with a NullPointerException carrying this message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
