/*
 * Dagger members injector that sets EnjoyNewFragment's presenter by passing this injector's
 * provider to BaseFragment_MembersInjector.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import com.belvirio.gkwx.EnjoyNewPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EnjoyNewFragment_MembersInjector implements MembersInjector<EnjoyNewFragment> {
  private final Provider<EnjoyNewPresenter> mPresenterProvider;

  public EnjoyNewFragment_MembersInjector(Provider<EnjoyNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnjoyNewFragment> create(
      Provider<EnjoyNewPresenter> mPresenterProvider) {
    return new EnjoyNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnjoyNewFragment instance) {
    // A null fragment fails at once with this message, before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
