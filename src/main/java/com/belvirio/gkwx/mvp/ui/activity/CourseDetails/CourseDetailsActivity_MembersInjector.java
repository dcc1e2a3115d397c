/*
 * Injects dependencies into a CourseDetailsActivity for Dagger. It is built, directly or through
 * create, around a Provider of CourseDetailsPresenter. injectMembers hands that provider, not a
 * presenter, to BaseActivity_MembersInjector.injectMPresenter along with the given activity.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDetailsActivity_MembersInjector implements
    MembersInjector<CourseDetailsActivity> {
  private final Provider<CourseDetailsPresenter> mPresenterProvider;

  public CourseDetailsActivity_MembersInjector(
      Provider<CourseDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailsActivity> create(
      Provider<CourseDetailsPresenter> mPresenterProvider) {
    return new CourseDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsActivity instance) {
    // A null activity fails here with this message, before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
