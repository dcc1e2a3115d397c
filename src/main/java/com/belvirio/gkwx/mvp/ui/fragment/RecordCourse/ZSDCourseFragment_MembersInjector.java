/*
 * Injects the presenter into the course fragment. create wraps a presenter provider, and
 * injectMembers checks the fragment and passes it with the provider to the base fragment's
 * injector, which fills mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZSDCoursePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ZSDCourseFragment_MembersInjector implements MembersInjector<ZSDCourseFragment> {
  private final Provider<ZSDCoursePresenter> mPresenterProvider;

  public ZSDCourseFragment_MembersInjector(Provider<ZSDCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZSDCourseFragment> create(
      Provider<ZSDCoursePresenter> mPresenterProvider) {
    return new ZSDCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZSDCourseFragment instance) {
    // Fails at once with a message naming the null fragment, before the base injector is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
