/*
 * A Dagger members injector for CourseDetailsJJFragment. It holds a provider for the presenter,
 * and on each injectMembers call it checks the target is not null and then hands the provider to
 * the base fragment's injector, which sets the fragment's mPresenter field. The factory method
 * create and the constructor are equivalent ways to build it.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsJJPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDetailsJJFragment_MembersInjector implements MembersInjector<CourseDetailsJJFragment> {
  private final Provider<CourseDetailsJJPresenter> mPresenterProvider;

  public CourseDetailsJJFragment_MembersInjector(Provider<CourseDetailsJJPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailsJJFragment> create(
      Provider<CourseDetailsJJPresenter> mPresenterProvider) {
    return new CourseDetailsJJFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsJJFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is passed in rather than a presenter, so the base injector decides when get is
    // called.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
