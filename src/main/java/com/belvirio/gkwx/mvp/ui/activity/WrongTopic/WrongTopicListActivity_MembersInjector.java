/*
 * Injects a WrongTopicListActivity with a WrongTopicListPresenter; create and the constructor only
 * keep the provider, and injectMembers does the work: it rejects a null activity, then hands the
 * provider to the base activity injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WrongTopicListActivity_MembersInjector implements MembersInjector<WrongTopicListActivity> {
  /**
   * Forwarded unchanged; this class never calls get on it.
   */
  private final Provider<WrongTopicListPresenter> mPresenterProvider;

  public WrongTopicListActivity_MembersInjector(Provider<WrongTopicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongTopicListActivity> create(
      Provider<WrongTopicListPresenter> mPresenterProvider) {
    return new WrongTopicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongTopicListActivity instance) {
    // A null activity throws a NullPointerException before anything is forwarded.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
