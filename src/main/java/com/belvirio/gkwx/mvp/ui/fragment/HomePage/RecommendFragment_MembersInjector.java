package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger injector that sets the fragment's presenter from the provider.
 */
public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(Provider<RecommendPresenter> mPresenterProvider) {
    return new RecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // A null instance throws NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field is declared in the base fragment, so injection is delegated there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
