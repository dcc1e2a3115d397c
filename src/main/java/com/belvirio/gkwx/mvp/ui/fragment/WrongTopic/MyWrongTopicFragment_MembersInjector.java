/*
 * Dagger members injector for the wrong-question fragment: it holds a presenter provider and, when
 * injecting, passes it to the base fragment injector. A null target is rejected with a message
 * instead of failing later.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyWrongTopicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyWrongTopicFragment_MembersInjector implements MembersInjector<MyWrongTopicFragment> {
  private final Provider<MyWrongTopicPresenter> mPresenterProvider;

  public MyWrongTopicFragment_MembersInjector(Provider<MyWrongTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyWrongTopicFragment> create(
      Provider<MyWrongTopicPresenter> mPresenterProvider) {
    return new MyWrongTopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyWrongTopicFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is supplied through the provider and assigned by the base fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
