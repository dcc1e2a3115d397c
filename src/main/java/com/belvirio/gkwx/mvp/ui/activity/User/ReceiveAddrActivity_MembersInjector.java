/*
 * Hands ReceiveAddrActivity its presenter. injectMembers rejects a null activity and passes the
 * stored presenter provider to the base activity injector, which sets the activity's mPresenter
 * field.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.ReceiveAddrPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReceiveAddrActivity_MembersInjector implements MembersInjector<ReceiveAddrActivity> {
    private final Provider<ReceiveAddrPresenter> mPresenterProvider;

  public ReceiveAddrActivity_MembersInjector(Provider<ReceiveAddrPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor; it only stores the provider.
   */
  public static MembersInjector<ReceiveAddrActivity> create(Provider<ReceiveAddrPresenter> mPresenterProvider) {

        return new ReceiveAddrActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(ReceiveAddrActivity instance) {
    Objects.requireNonNull(instance,"Cannot inject members into a null reference");
    // The presenter is read from the provider here, so each injection asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
