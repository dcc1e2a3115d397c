/*
 * Sets the presenter on an OthersWrongTopicFragment: the held Provider is passed to the base
 * fragment injector, which assigns mPresenter; create is a static factory equal to the
 * constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.OthersWrongTopicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OthersWrongTopicFragment_MembersInjector implements MembersInjector<OthersWrongTopicFragment> {
  private final Provider<OthersWrongTopicPresenter> mPresenterProvider;

  public OthersWrongTopicFragment_MembersInjector(
      Provider<OthersWrongTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OthersWrongTopicFragment> create(
      Provider<OthersWrongTopicPresenter> mPresenterProvider) {
    return new OthersWrongTopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OthersWrongTopicFragment instance) {
    // A null fragment fails here with a clear message rather than inside the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
