/*
 * Puts a WebNewPresenter into a WebNewActivity; apart from the WebActivity injector, it forwards
 * its own provider to the base activity injector after a null check on the activity.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.WebNewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WebNewActivity_MembersInjector implements MembersInjector<WebNewActivity> {
  /**
   * Final and set once, in the constructor.
   */
  private final Provider<WebNewPresenter> mPresenterProvider;

  public WebNewActivity_MembersInjector(Provider<WebNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebNewActivity> create(Provider<WebNewPresenter> mPresenterProvider) {
    return new WebNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebNewActivity instance) {
    // A null activity throws a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
