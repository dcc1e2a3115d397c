/*
 * Supplies CourseDetailsCSFragment with its presenter. It holds a Provider and, in injectMembers,
 * passes it with the fragment to BaseFragment_MembersInjector, which sets mPresenter. create is a
 * static factory wrapping the same constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsCSPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDetailsCSFragment_MembersInjector implements MembersInjector<CourseDetailsCSFragment> {
  private final Provider<CourseDetailsCSPresenter> mPresenterProvider;

  public CourseDetailsCSFragment_MembersInjector(Provider<CourseDetailsCSPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailsCSFragment> create(
      Provider<CourseDetailsCSPresenter> mPresenterProvider) {
    return new CourseDetailsCSFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsCSFragment instance) {
    // A null fragment fails here with the given message before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
