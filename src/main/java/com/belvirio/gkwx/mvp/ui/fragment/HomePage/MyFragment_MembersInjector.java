package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.MyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger injector that sets the fragment's presenter from the provider.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null instance throws NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field is declared in the base fragment, so injection is delegated there.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
