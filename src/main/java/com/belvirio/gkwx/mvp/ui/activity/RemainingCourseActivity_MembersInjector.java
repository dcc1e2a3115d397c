/*
 * Supplies the activity's presenter by dependency injection. It holds a presenter provider given
 * at construction. injectMembers rejects a null activity and then hands the provider to the base
 * activity injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.RemainingCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RemainingCourseActivity_MembersInjector implements MembersInjector<RemainingCourseActivity> {
  private final Provider<RemainingCoursePresenter> mPresenterProvider;

  public RemainingCourseActivity_MembersInjector(
      Provider<RemainingCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemainingCourseActivity> create(
      Provider<RemainingCoursePresenter> mPresenterProvider) {
    return new RemainingCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemainingCourseActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Injection is delegated to the base activity's injector, since the only injected member is
    // the inherited mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
