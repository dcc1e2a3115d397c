/*
 * Fills the presenter of a LiveCourseNewFragment from a Provider for Dagger. The constructor, or
 * the equivalent static create, keeps the provider, and injectMembers passes it to
 * BaseFragment_MembersInjector.injectMPresenter for each instance.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Live;

import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseNewPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveCourseNewFragment_MembersInjector implements MembersInjector<LiveCourseNewFragment> {
  private final Provider<LiveCourseNewPresenter> mPresenterProvider;

  public LiveCourseNewFragment_MembersInjector(Provider<LiveCourseNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveCourseNewFragment> create(Provider<LiveCourseNewPresenter> mPresenterProvider) {
    return new LiveCourseNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCourseNewFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
