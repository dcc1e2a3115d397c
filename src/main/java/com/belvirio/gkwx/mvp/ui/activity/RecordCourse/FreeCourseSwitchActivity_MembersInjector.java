/*
 * Injects FreeCourseSwitchActivity's presenter. create wraps a Provider of
 * FreeCourseSwitchPresenter. injectMembers rejects a null activity with NullPointerException, then
 * hands the activity and provider to BaseActivity_MembersInjector.injectMPresenter, which fills
 * mPresenter before initData uses it.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.FreeCourseSwitchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FreeCourseSwitchActivity_MembersInjector
    implements MembersInjector<FreeCourseSwitchActivity> {
  private final Provider<FreeCourseSwitchPresenter> mPresenterProvider;

  public FreeCourseSwitchActivity_MembersInjector(
      Provider<FreeCourseSwitchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeCourseSwitchActivity> create(
      Provider<FreeCourseSwitchPresenter> mPresenterProvider) {
    return new FreeCourseSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeCourseSwitchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
