/*
 * Injects the fragment's presenter. It keeps a Provider of CollectDataAllPresenter, and
 * injectMembers passes that provider, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that has the same
 * effect as calling the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectDataAllPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CollectDataAllFragment_MembersInjector implements MembersInjector<CollectDataAllFragment> {
  private final Provider<CollectDataAllPresenter> mPresenterProvider;

  public CollectDataAllFragment_MembersInjector(
      Provider<CollectDataAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectDataAllFragment> create(
      Provider<CollectDataAllPresenter> mPresenterProvider) {
    return new CollectDataAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectDataAllFragment instance) {
    // A null fragment fails here with a clear message rather than later inside the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
