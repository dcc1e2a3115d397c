/*
 * Injects an AlbumListActivity by passing the presenter provider to the base-activity injector,
 * which sets the activity's mPresenter. The static create factory and the constructor give the
 * same injector. The provider is held and used on every injectMembers call, and a null activity is
 * rejected with a NullPointerException before any injection.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import com.belvirio.gkwx.mvp.presenter.AlbumFm.AlbumListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AlbumListActivity_MembersInjector implements MembersInjector<AlbumListActivity> {
  private final Provider<AlbumListPresenter> mPresenterProvider;

  public AlbumListActivity_MembersInjector(Provider<AlbumListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlbumListActivity> create(
      Provider<AlbumListPresenter> mPresenterProvider) {
    return new AlbumListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
