/*
 * Supplies the presenter to a CollectCourseAllFragment. The injector keeps one presenter provider
 * and passes it on each time a fragment is injected.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectCourseAllPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectCourseAllFragment_MembersInjector implements MembersInjector<CollectCourseAllFragment> {
  private final Provider<CollectCourseAllPresenter> mPresenterProvider;

  public CollectCourseAllFragment_MembersInjector(
      Provider<CollectCourseAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Factory used in place of the constructor; each call wraps the given provider in a new
  // injector.
  public static MembersInjector<CollectCourseAllFragment> create(
      Provider<CollectCourseAllPresenter> mPresenterProvider) {
    return new CollectCourseAllFragment_MembersInjector(mPresenterProvider);
  }

  // A null fragment is rejected with a NullPointerException before the base fragment injector
  // receives the provider.
  @Override
  public void injectMembers(CollectCourseAllFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
