/*
 * Supplies the activity's presenter through a provider. create wraps the provider, and
 * injectMembers rejects a null activity and then hands the presenter assignment to the base
 * activity's injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicReviewListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WrongTopicReviewListActivity_MembersInjector implements dagger.MembersInjector<WrongTopicReviewListActivity> {
  private final Provider<WrongTopicReviewListPresenter> mPresenterProvider;

  public WrongTopicReviewListActivity_MembersInjector(
      Provider<WrongTopicReviewListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongTopicReviewListActivity> create(
      Provider<WrongTopicReviewListPresenter> mPresenterProvider) {
    return new WrongTopicReviewListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongTopicReviewListActivity instance) {
    // Throws a NullPointerException with this message before the provider is ever touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
