/*
 * Sets ZXingActivity's presenter by passing the held provider to the base-activity injector on
 * each injectMembers call. create and the constructor build the same injector. A null activity
 * fails at once with a NullPointerException carrying a fixed message, before the provider is used.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.ZXingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ZXingActivity_MembersInjector implements MembersInjector<ZXingActivity> {
  private final Provider<ZXingPresenter> mPresenterProvider;

  public ZXingActivity_MembersInjector(Provider<ZXingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZXingActivity> create(
      Provider<ZXingPresenter> mPresenterProvider) {
    return new ZXingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZXingActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
