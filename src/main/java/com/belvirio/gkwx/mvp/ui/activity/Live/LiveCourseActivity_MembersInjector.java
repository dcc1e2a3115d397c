/*
 * Dagger members injector for LiveCourseActivity: it takes a LiveCoursePresenter provider and
 * hands it to the base activity injector, which sets the activity's mPresenter field.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveCourseActivity_MembersInjector implements MembersInjector<LiveCourseActivity> {
  private final Provider<LiveCoursePresenter> mPresenterProvider;

  public LiveCourseActivity_MembersInjector(Provider<LiveCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveCourseActivity> create(
      Provider<LiveCoursePresenter> mPresenterProvider) {
    return new LiveCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCourseActivity instance) {
    // A null activity fails here with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
