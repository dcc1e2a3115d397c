/*
 * Injects the presenter into FMSpecialActivity for Dagger. It holds the presenter provider and, on
 * each injectMembers call, rejects a null activity. It then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the inherited mPresenter field.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMSpecialPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FMSpecialActivity_MembersInjector implements MembersInjector<FMSpecialActivity> {
  private final Provider<FMSpecialPresenter> mPresenterProvider;

  public FMSpecialActivity_MembersInjector(Provider<FMSpecialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMSpecialActivity> create(
      Provider<FMSpecialPresenter> mPresenterProvider) {
    return new FMSpecialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FMSpecialActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
