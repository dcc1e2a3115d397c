/*
 * Implements Dagger's MembersInjector for the new play activity. It stores a presenter provider
 * and, on each injectMembers call, passes it to the base-activity injector, which sets the
 * activity's mPresenter field. A null activity is rejected with a NullPointerException before any
 * injection takes place.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMNewPlayPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FMNewPlayActivity_MembersInjector implements MembersInjector<FMNewPlayActivity> {
  private final Provider<FMNewPlayPresenter> mPresenterProvider;

  public FMNewPlayActivity_MembersInjector(Provider<FMNewPlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMNewPlayActivity> create(
      Provider<FMNewPlayPresenter> mPresenterProvider) {
    return new FMNewPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FMNewPlayActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
