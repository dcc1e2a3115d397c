/*
 * Injects the presenter into the activity. injectMembers rejects a null instance with a
 * NullPointerException, then passes the instance and the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and create only store the
 * provider, so no presenter is requested before injectMembers runs.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicOthersDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrongTopicOthersDetailsActivity_MembersInjector implements MembersInjector<WrongTopicOthersDetailsActivity> {
  private final Provider<WrongTopicOthersDetailsPresenter> mPresenterProvider;

  public WrongTopicOthersDetailsActivity_MembersInjector(
      Provider<WrongTopicOthersDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongTopicOthersDetailsActivity> create(
      Provider<WrongTopicOthersDetailsPresenter> mPresenterProvider) {
    return new WrongTopicOthersDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongTopicOthersDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
