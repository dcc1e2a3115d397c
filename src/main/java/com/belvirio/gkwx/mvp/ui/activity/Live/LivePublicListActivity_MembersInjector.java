/*
 * Fills the activity's presenter field. It keeps a provider of LivePublicListPresenter, and on
 * each injection it rejects a null activity and then hands the provider to the base activity's
 * injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import com.belvirio.gkwx.mvp.presenter.Live.LivePublicListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LivePublicListActivity_MembersInjector implements MembersInjector<LivePublicListActivity> {
  private final Provider<LivePublicListPresenter> mPresenterProvider;

  public LivePublicListActivity_MembersInjector(
      Provider<LivePublicListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivePublicListActivity> create(
      Provider<LivePublicListPresenter> mPresenterProvider) {
    return new LivePublicListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivePublicListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to the base activity, so the assignment is delegated to that
    // class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
