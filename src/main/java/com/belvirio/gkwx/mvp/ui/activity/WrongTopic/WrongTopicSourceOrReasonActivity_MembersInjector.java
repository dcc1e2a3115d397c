/*
 * Supplies a WrongTopicSourceOrReasonActivity with its WrongTopicSourceOrReasonPresenter: one
 * stored provider is forwarded to the base activity injector on each injectMembers call, after the
 * activity is checked for null.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSourceOrReasonPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WrongTopicSourceOrReasonActivity_MembersInjector implements MembersInjector<WrongTopicSourceOrReasonActivity> {
  /**
   * Final, so every injection by this instance uses the provider it was built with.
   */
  private final Provider<WrongTopicSourceOrReasonPresenter> mPresenterProvider;

  public WrongTopicSourceOrReasonActivity_MembersInjector(Provider<WrongTopicSourceOrReasonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongTopicSourceOrReasonActivity> create(Provider<WrongTopicSourceOrReasonPresenter> mPresenterProvider) {
    // A static shortcut for the constructor; it does not check the provider.
    return new WrongTopicSourceOrReasonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongTopicSourceOrReasonActivity instance) {
    // A null activity throws a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
