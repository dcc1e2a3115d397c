/*
 * Dagger members injector that sets the presenter on a DownloadCacheActivity from a Provider.
 * injectMembers rejects a null activity and hands the assignment to the base activity's injector,
 * because the presenter field lives in that base class. create is a static factory that does the
 * same as the constructor.
 */
package com.belvirio.gkwx.mvp.ui.activity.Download;

import com.belvirio.gkwx.mvp.presenter.Download.DownloadCachePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadCacheActivity_MembersInjector implements MembersInjector<DownloadCacheActivity> {
  private final Provider<DownloadCachePresenter> mPresenterProvider;

  public DownloadCacheActivity_MembersInjector(Provider<DownloadCachePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadCacheActivity> create(
      Provider<DownloadCachePresenter> mPresenterProvider) {
    return new DownloadCacheActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadCacheActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
