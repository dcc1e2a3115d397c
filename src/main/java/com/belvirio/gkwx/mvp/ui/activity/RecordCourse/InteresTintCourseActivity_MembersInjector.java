/*
 * Injects InteresTintCourseActivity's presenter from the Provider it holds. create and the
 * constructor only store that provider.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.InteresTintCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InteresTintCourseActivity_MembersInjector implements MembersInjector<InteresTintCourseActivity> {
  private final Provider<InteresTintCoursePresenter> mPresenterProvider;

  public InteresTintCourseActivity_MembersInjector(
      Provider<InteresTintCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InteresTintCourseActivity> create(
      Provider<InteresTintCoursePresenter> mPresenterProvider) {
    return new InteresTintCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteresTintCourseActivity instance) {
    // A null activity fails at once with a NullPointerException. Otherwise the base activity's
    // injector receives the instance and the provider and sets mPresenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
