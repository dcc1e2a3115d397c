/*
 * Supplies the presenter to a LiveCoursePublicFragment. The injector keeps one presenter provider
 * and passes it on each time a fragment is injected.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Live;

import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePublicPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveCoursePublicFragment_MembersInjector implements MembersInjector<LiveCoursePublicFragment> {
  private final Provider<LiveCoursePublicPresenter> mPresenterProvider;

  public LiveCoursePublicFragment_MembersInjector(
      Provider<LiveCoursePublicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Factory used in place of the constructor; each call wraps the given provider in a new
  // injector.
  public static MembersInjector<LiveCoursePublicFragment> create(
      Provider<LiveCoursePublicPresenter> mPresenterProvider) {
    return new LiveCoursePublicFragment_MembersInjector(mPresenterProvider);
  }

  // Rejects a null fragment with a NullPointerException, then hands the provider to the base
  // fragment injector.
  @Override
  public void injectMembers(LiveCoursePublicFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
