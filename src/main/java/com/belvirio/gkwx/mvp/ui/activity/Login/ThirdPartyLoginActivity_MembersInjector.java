/*
 * Lets Dagger give ThirdPartyLoginActivity its presenter: create keeps the provider, and
 * injectMembers passes it to the base activity's injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.Login;

import com.belvirio.gkwx.mvp.presenter.Login.ThirdPartyLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

// presenter属性注入必备
public final class ThirdPartyLoginActivity_MembersInjector
    implements MembersInjector<ThirdPartyLoginActivity> {
  private final Provider<ThirdPartyLoginPresenter> mPresenterProvider;

  public ThirdPartyLoginActivity_MembersInjector(
     Provider<ThirdPartyLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThirdPartyLoginActivity> create(
      Provider<ThirdPartyLoginPresenter> mPresenterProvider) {
    return new ThirdPartyLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThirdPartyLoginActivity instance) {
    // A null activity fails at once with this message, before any provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
