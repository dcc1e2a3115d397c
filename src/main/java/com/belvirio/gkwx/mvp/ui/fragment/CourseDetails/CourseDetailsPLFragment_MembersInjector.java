/*
 * Injects the presenter into a CourseDetailsPLFragment by passing the held provider to the base
 * fragment's injector. A null instance is rejected with a NullPointerException before anything is
 * injected.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPLPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDetailsPLFragment_MembersInjector implements MembersInjector<CourseDetailsPLFragment> {
  private final Provider<CourseDetailsPLPresenter> mPresenterProvider;

  public CourseDetailsPLFragment_MembersInjector(Provider<CourseDetailsPLPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailsPLFragment> create(
      Provider<CourseDetailsPLPresenter> mPresenterProvider) {
    return new CourseDetailsPLFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsPLFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field is declared in the base fragment, so the base injector sets it rather
    // than this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
