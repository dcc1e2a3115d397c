/*
 * Sets the presenter on a MyCollectWrongTopicFragment for Dagger. The constructor or create keeps
 * a Provider, and each injectMembers call checks the fragment and then passes it with that
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyCollectWrongTopicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyCollectWrongTopicFragment_MembersInjector implements MembersInjector<MyCollectWrongTopicFragment> {
  private final Provider<MyCollectWrongTopicPresenter> mPresenterProvider;

  public MyCollectWrongTopicFragment_MembersInjector(
      Provider<MyCollectWrongTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectWrongTopicFragment> create(
      Provider<MyCollectWrongTopicPresenter> mPresenterProvider) {
    return new MyCollectWrongTopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectWrongTopicFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
