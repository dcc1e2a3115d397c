/*
 * Injects dependencies into a CourseDictationActivity for Dagger. It is built, directly or through
 * create, around a Provider of CourseDictationPresenter. injectMembers hands that provider, not a
 * presenter, to BaseActivity_MembersInjector.injectMPresenter along with the given activity.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDictationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDictationActivity_MembersInjector implements
    MembersInjector<CourseDictationActivity> {
  private final Provider<CourseDictationPresenter> mPresenterProvider;

  public CourseDictationActivity_MembersInjector(
      Provider<CourseDictationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDictationActivity> create(
      Provider<CourseDictationPresenter> mPresenterProvider) {
    return new CourseDictationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDictationActivity instance) {
    // A null activity fails here with this message, before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
