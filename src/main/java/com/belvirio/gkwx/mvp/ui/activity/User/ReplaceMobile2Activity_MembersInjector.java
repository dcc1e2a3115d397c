/*
 * Hands ReplaceMobile2Activity its presenter. injectMembers rejects a null activity and then
 * passes the stored presenter provider to the base activity injector, which fills the activity's
 * mPresenter field before the activity uses it.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobile2Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReplaceMobile2Activity_MembersInjector implements MembersInjector<ReplaceMobile2Activity> {
    private final Provider<ReplaceMobile2Presenter> mPresenterProvider;

  public ReplaceMobile2Activity_MembersInjector(Provider<ReplaceMobile2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that simply wraps the provider; calling the constructor directly gives the same
   * result.
   */
  public static MembersInjector<ReplaceMobile2Activity> create(Provider<ReplaceMobile2Presenter> mPresenterProvider) {

        return new ReplaceMobile2Activity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(ReplaceMobile2Activity instance) {
    Objects.requireNonNull(instance,"Cannot inject members into a null reference");
    // The provider is queried at injection time, not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
