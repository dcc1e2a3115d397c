/*
 * Injects the presenter into the activity: it checks that the instance is not null, then hands the
 * stored provider to the base activity's injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicCollectDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WrongTopicCollectDetailsActivity_MembersInjector implements MembersInjector<WrongTopicCollectDetailsActivity> {
  private final Provider<WrongTopicCollectDetailsPresenter> mPresenterProvider;

  public WrongTopicCollectDetailsActivity_MembersInjector(Provider<WrongTopicCollectDetailsPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongTopicCollectDetailsActivity> create(Provider<WrongTopicCollectDetailsPresenter> mPresenterProvider) {
    return new WrongTopicCollectDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongTopicCollectDetailsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Injection runs only through the base activity's injector, which receives the provider and
    // sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
