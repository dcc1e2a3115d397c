/*
 * Dagger members injector for LiveCourseOneToOneDetailActivity: it holds the presenter provider
 * and, on injectMembers, passes the activity and the provider to the base activity injector, which
 * sets mPresenter. The static create method wraps the same constructor.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOneDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveCourseOneToOneDetailActivity_MembersInjector implements MembersInjector<LiveCourseOneToOneDetailActivity> {
  private final Provider<LiveCourseOneToOneDetailPresenter> mPresenterProvider;

  public LiveCourseOneToOneDetailActivity_MembersInjector(
      Provider<LiveCourseOneToOneDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveCourseOneToOneDetailActivity> create(
      Provider<LiveCourseOneToOneDetailPresenter> mPresenterProvider) {
    return new LiveCourseOneToOneDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveCourseOneToOneDetailActivity instance) {
    // Rejects a null activity with this message before delegating, so the base injector never sees
    // null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
