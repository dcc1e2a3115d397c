/*
 * Implements Dagger's MembersInjector for the home education activity. It keeps a presenter
 * provider and, on each injectMembers call, hands that provider to the base-activity injector,
 * which fills the activity's mPresenter field. The static create method and the constructor build
 * the same injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMHomeEducationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FMHomeEducationActivity_MembersInjector implements MembersInjector<FMHomeEducationActivity> {
  private final Provider<FMHomeEducationPresenter> mPresenterProvider;

  public FMHomeEducationActivity_MembersInjector(Provider<FMHomeEducationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMHomeEducationActivity> create(
      Provider<FMHomeEducationPresenter> mPresenterProvider) {
    return new FMHomeEducationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FMHomeEducationActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before any
    // field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
