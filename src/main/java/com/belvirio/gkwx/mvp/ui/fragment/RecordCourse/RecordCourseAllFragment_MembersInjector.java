/*
 * Injects the fragment's presenter. It keeps a Provider of RecordCourseAllPresenter, and
 * injectMembers passes that provider, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that has the same
 * effect as calling the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseAllPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecordCourseAllFragment_MembersInjector implements MembersInjector<RecordCourseAllFragment> {
  private final Provider<RecordCourseAllPresenter> mPresenterProvider;

  public RecordCourseAllFragment_MembersInjector(
      Provider<RecordCourseAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordCourseAllFragment> create(
      Provider<RecordCourseAllPresenter> mPresenterProvider) {
    return new RecordCourseAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordCourseAllFragment instance) {
    // A null fragment fails here with a clear message rather than later inside the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
