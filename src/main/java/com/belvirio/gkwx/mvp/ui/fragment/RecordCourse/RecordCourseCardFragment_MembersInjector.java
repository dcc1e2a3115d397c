/*
 * Fills a RecordCourseCardFragment's presenter from a Dagger Provider. create wraps a provider in
 * a new injector, and injectMembers rejects a null fragment, then hands the fragment and provider
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseCardPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCourseCardFragment_MembersInjector implements MembersInjector<RecordCourseCardFragment> {
  /**
   * The provider itself is stored, so resolving a presenter is left to injectMPresenter when
   * injectMembers runs.
   */
  private final Provider<RecordCourseCardPresenter> mPresenterProvider;

  public RecordCourseCardFragment_MembersInjector(
      Provider<RecordCourseCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordCourseCardFragment> create(
      Provider<RecordCourseCardPresenter> mPresenterProvider) {
    return new RecordCourseCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordCourseCardFragment instance) {
    // A null fragment fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
