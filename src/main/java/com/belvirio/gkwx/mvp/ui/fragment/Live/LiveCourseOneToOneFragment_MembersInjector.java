package com.belvirio.gkwx.mvp.ui.fragment.Live;

import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOnePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the presenter of a LiveCourseOneToOneFragment from a Provider for Dagger. The constructor,
 * or the equivalent static create, keeps the provider, and injectMembers passes it to
 * BaseFragment_MembersInjector.injectMPresenter for each fragment it is given.
 */
public final class LiveCourseOneToOneFragment_MembersInjector implements MembersInjector<LiveCourseOneToOneFragment> {
  private final Provider<LiveCourseOneToOnePresenter> mPresenterProvider;

  public LiveCourseOneToOneFragment_MembersInjector(
      Provider<LiveCourseOneToOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveCourseOneToOneFragment> create(
      Provider<LiveCourseOneToOnePresenter> mPresenterProvider) {
    return new LiveCourseOneToOneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCourseOneToOneFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is ever used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
