/*
 * Supplies the ReplaceMobileActivity's presenter: injectMembers takes a ReplaceMobilePresenter
 * from the stored provider and assigns it through the base activity's injector helper. create is a
 * static factory for the same injector. A null activity throws NullPointerException with the given
 * message before any provider is used.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobilePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReplaceMobileActivity_MembersInjector implements MembersInjector<ReplaceMobileActivity> {
  private final Provider<ReplaceMobilePresenter> mPresenterProvider;

  public ReplaceMobileActivity_MembersInjector(Provider<ReplaceMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplaceMobileActivity> create(
      Provider<ReplaceMobilePresenter> mPresenterProvider) {
    return new ReplaceMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplaceMobileActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
