/*
 * Injects FreeCourseActivity's presenter. The injector wraps a Provider of FreeCoursePresenter,
 * and injectMembers throws NullPointerException for a null activity. Otherwise it delegates to
 * BaseActivity_MembersInjector.injectMPresenter with that provider, which fills the activity's
 * mPresenter before initData uses it.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.FreeCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FreeCourseActivity_MembersInjector
    implements MembersInjector<FreeCourseActivity> {
  private final Provider<FreeCoursePresenter> mPresenterProvider;

  public FreeCourseActivity_MembersInjector(Provider<FreeCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeCourseActivity> create(
      Provider<FreeCoursePresenter> mPresenterProvider) {
    return new FreeCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeCourseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
