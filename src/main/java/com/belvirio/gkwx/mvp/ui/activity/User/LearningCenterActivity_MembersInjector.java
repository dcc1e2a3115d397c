/*
 * Puts the presenter into a LearningCenterActivity. create wraps a Provider of
 * LearningCenterPresenter. injectMembers rejects a null activity with a NullPointerException, then
 * passes the provider to the base activity's injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.LearningCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LearningCenterActivity_MembersInjector
    implements MembersInjector<LearningCenterActivity> {
  private final Provider<LearningCenterPresenter> mPresenterProvider;

  public LearningCenterActivity_MembersInjector(
      Provider<LearningCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearningCenterActivity> create(
      Provider<LearningCenterPresenter> mPresenterProvider) {
    return new LearningCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearningCenterActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Only the presenter field is injected; the views are bound separately through the view
    // binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
