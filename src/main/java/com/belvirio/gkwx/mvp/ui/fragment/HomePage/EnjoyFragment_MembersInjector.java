/*
 * Injects the presenter into an EnjoyFragment. The instance keeps the provider given to its
 * constructor or to create. injectMembers first rejects a null fragment with a
 * NullPointerException. It then passes the fragment and provider to the base-fragment injector,
 * which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.EnjoyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EnjoyFragment_MembersInjector implements MembersInjector<EnjoyFragment> {
  private final Provider<EnjoyPresenter> mPresenterProvider;

  public EnjoyFragment_MembersInjector(Provider<EnjoyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnjoyFragment> create(
      Provider<EnjoyPresenter> mPresenterProvider) {
    return new EnjoyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnjoyFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
