/*
 * Gives a CourseCollectionActivity its presenter. The instance keeps a Provider of
 * CourseCollectionPresenter, built directly or through the static create factory, and
 * injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter to set the
 * activity's presenter field.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.CourseCollectionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseCollectionActivity_MembersInjector implements MembersInjector<CourseCollectionActivity> {
  private final Provider<CourseCollectionPresenter> mPresenterProvider;

  public CourseCollectionActivity_MembersInjector(Provider<CourseCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCollectionActivity> create(
      Provider<CourseCollectionPresenter> mPresenterProvider) {
    return new CourseCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCollectionActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
