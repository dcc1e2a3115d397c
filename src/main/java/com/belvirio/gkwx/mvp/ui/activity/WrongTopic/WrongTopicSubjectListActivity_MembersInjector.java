/*
 * Fills a WrongTopicSubjectListActivity's WrongTopicSubjectListPresenter: the injector is built
 * around a presenter provider, and injectMembers passes that provider on to the base activity
 * injector once the activity is known to be non-null.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSubjectListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WrongTopicSubjectListActivity_MembersInjector implements MembersInjector<WrongTopicSubjectListActivity> {
  /**
   * Kept unresolved; no presenter is obtained in this class.
   */
  private final Provider<WrongTopicSubjectListPresenter> mPresenterProvider;

  public WrongTopicSubjectListActivity_MembersInjector(Provider<WrongTopicSubjectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongTopicSubjectListActivity> create(Provider<WrongTopicSubjectListPresenter> mPresenterProvider) {
    return new WrongTopicSubjectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongTopicSubjectListActivity instance) {
    // A null activity throws a NullPointerException, and nothing is forwarded.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
