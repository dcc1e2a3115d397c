/*
 * Injects the presenter into the fragment. create wraps the presenter provider, and injectMembers
 * checks the fragment for null and then hands it with the provider to the base fragment's
 * injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZTCoursePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ZTCourseFragment_MembersInjector implements MembersInjector<ZTCourseFragment> {
  private final Provider<ZTCoursePresenter> mPresenterProvider;

  public ZTCourseFragment_MembersInjector(Provider<ZTCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZTCourseFragment> create(
      Provider<ZTCoursePresenter> mPresenterProvider) {
    return new ZTCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZTCourseFragment instance) {
    // Stops with a message naming the null fragment before any injection is attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
