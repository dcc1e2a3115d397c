/*
 * Injects FeedbackActivity's presenter from a Dagger provider by handing the field assignment to
 * the base activity's injector. A null activity is rejected with a NullPointerException before
 * anything is injected.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.FeedbackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // mPresenter is declared on the base activity, so the base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
