/*
 * Sets the presenter on an OthersCollectFragment by handing its Provider to the base fragment
 * injector, which assigns mPresenter; create is a static factory equal to the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.OthersCollectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OthersCollectFragment_MembersInjector implements MembersInjector<OthersCollectFragment> {
  private final Provider<OthersCollectPresenter> mPresenterProvider;

  public OthersCollectFragment_MembersInjector(Provider<OthersCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OthersCollectFragment> create(
      Provider<OthersCollectPresenter> mPresenterProvider) {
    return new OthersCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OthersCollectFragment instance) {
    // A null fragment fails here with a clear message rather than inside the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
