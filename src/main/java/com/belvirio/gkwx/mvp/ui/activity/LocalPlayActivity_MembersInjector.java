/*
 * Fills a LocalPlayActivity's presenter field when Dagger injects it. The provider kept by create
 * or the constructor is handed to the base-activity injector, which sets the presenter on the
 * activity.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.LocalPlayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LocalPlayActivity_MembersInjector implements MembersInjector<LocalPlayActivity> {
  private final Provider<LocalPlayPresenter> mPresenterProvider;

  public LocalPlayActivity_MembersInjector(Provider<LocalPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocalPlayActivity> create(
      Provider<LocalPlayPresenter> mPresenterProvider) {
    return new LocalPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocalPlayActivity instance) {
    // Passing a null activity throws a NullPointerException with this message, and no presenter is
    // injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
