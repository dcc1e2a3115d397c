/*
 * A Dagger members injector for CourseDetailsMLFragment. It stores a provider of
 * CourseDetailsMLPresenter, and when injectMembers runs it checks the target is not null and then
 * gives the provider to the base fragment's injector, which fills the fragment's mPresenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsMLPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDetailsMLFragment_MembersInjector implements MembersInjector<CourseDetailsMLFragment> {
  private final Provider<CourseDetailsMLPresenter> mPresenterProvider;

  public CourseDetailsMLFragment_MembersInjector(Provider<CourseDetailsMLPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailsMLFragment> create(
      Provider<CourseDetailsMLPresenter> mPresenterProvider) {
    return new CourseDetailsMLFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsMLFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is passed through rather than a resolved presenter, so the base injector
    // decides when the presenter is created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
