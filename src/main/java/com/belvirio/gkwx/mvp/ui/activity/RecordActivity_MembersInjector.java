/*
 * Injects the presenter into a RecordActivity from a stored Provider<RecordPresenter>.
 * injectMembers rejects a null instance, then delegates to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field that
 * RecordActivity inherits.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.RecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
  private final Provider<RecordPresenter> mPresenterProvider;

  public RecordActivity_MembersInjector(Provider<RecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordActivity> create(
      Provider<RecordPresenter> mPresenterProvider) {
    return new RecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
