/*
 * Injects YearCardActivity's presenter. It holds a provider for YearCardPresenter, and
 * injectMembers rejects a null activity with NullPointerException; otherwise it hands the activity
 * and provider to the base activity injector to set mPresenter. create is a static factory that
 * calls the constructor.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.YearCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearCardActivity_MembersInjector implements MembersInjector<YearCardActivity> {
  private final Provider<YearCardPresenter> mPresenterProvider;

  public YearCardActivity_MembersInjector(Provider<YearCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YearCardActivity> create(
      Provider<YearCardPresenter> mPresenterProvider) {
    return new YearCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YearCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
