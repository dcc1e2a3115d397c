/*
 * Injects a DownloadDataCourseDetailActivity with its DownloadDataCourseDetailPresenter: create
 * and the constructor only store the provider, and all injection work happens in injectMembers,
 * which hands the provider to the base activity injector.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.DownloadDataCourseDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadDataCourseDetailActivity_MembersInjector implements MembersInjector<DownloadDataCourseDetailActivity> {
  /**
   * Held unresolved; obtaining a presenter is left to the base injector.
   */
  private final Provider<DownloadDataCourseDetailPresenter> mPresenterProvider;

  public DownloadDataCourseDetailActivity_MembersInjector(Provider<DownloadDataCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadDataCourseDetailActivity> create(Provider<DownloadDataCourseDetailPresenter> mPresenterProvider) {
    return new DownloadDataCourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadDataCourseDetailActivity instance) {
    // Rejects a null activity with a NullPointerException, so nothing is injected into it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
