/*
 * Injects a RecordCourseActivity by passing its presenter provider to the base activity's
 * injector, which fills the presenter field.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecordCourseActivity_MembersInjector implements MembersInjector<RecordCourseActivity> {
  private final Provider<RecordCoursePresenter> mPresenterProvider;

  public RecordCourseActivity_MembersInjector(Provider<RecordCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordCourseActivity> create(
      Provider<RecordCoursePresenter> mPresenterProvider) {
    return new RecordCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordCourseActivity instance) {
    // A null activity fails here at once with a clear message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field is declared in the base activity, so assigning it is delegated to that
    // class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
