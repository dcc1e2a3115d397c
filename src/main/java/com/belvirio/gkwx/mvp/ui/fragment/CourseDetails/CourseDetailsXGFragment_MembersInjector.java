/*
 * Supplies CourseDetailsXGFragment with its presenter: create wraps a Provider, and injectMembers
 * hands that provider to BaseFragment_MembersInjector, which fills the fragment's mPresenter
 * field.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsXGPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsXGFragment_MembersInjector
    implements MembersInjector<CourseDetailsXGFragment> {
  /**
   * A provider rather than a presenter, so each injection asks it for the value at that moment.
   */
  private final Provider<CourseDetailsXGPresenter> mPresenterProvider;

  public CourseDetailsXGFragment_MembersInjector(
      Provider<CourseDetailsXGPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailsXGFragment> create(
      Provider<CourseDetailsXGPresenter> mPresenterProvider) {
    return new CourseDetailsXGFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsXGFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
