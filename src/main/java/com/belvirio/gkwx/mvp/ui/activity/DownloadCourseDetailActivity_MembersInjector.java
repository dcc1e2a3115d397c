/*
 * Dagger members injector that gives a DownloadCourseDetailActivity the presenter supplied by its
 * Provider. create wraps the provider, and injectMembers rejects a null instance before
 * delegating.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.DownloadCourseDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadCourseDetailActivity_MembersInjector implements MembersInjector<DownloadCourseDetailActivity> {
  private final Provider<DownloadCourseDetailPresenter> mPresenterProvider;

  public DownloadCourseDetailActivity_MembersInjector(
      Provider<DownloadCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadCourseDetailActivity> create(
      Provider<DownloadCourseDetailPresenter> mPresenterProvider) {
    return new DownloadCourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadCourseDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is set through the base activity injector's static helper, not by a field of
    // this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
