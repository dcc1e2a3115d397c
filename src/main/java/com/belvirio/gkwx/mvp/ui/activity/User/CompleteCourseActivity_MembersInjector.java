/*
 * Injects the presenter into a CompleteCourseActivity. create or the constructor keeps the
 * presenter provider, and injectMembers passes that provider to the base activity's injector,
 * which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.CompleteCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteCourseActivity_MembersInjector implements MembersInjector<CompleteCourseActivity> {
  private final Provider<CompleteCoursePresenter> mPresenterProvider;

  public CompleteCourseActivity_MembersInjector(Provider<CompleteCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteCourseActivity> create(
      Provider<CompleteCoursePresenter> mPresenterProvider) {
    return new CompleteCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteCourseActivity instance) {
    // A null activity fails here with NullPointerException before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
