/*
 * Supplies a RecordDownloadedFragment with its presenter through Dagger. create wraps the
 * presenter provider in an injector. injectMembers passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which does the actual field injection.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.RecordDownloadedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RecordDownloadedFragment_MembersInjector implements MembersInjector<RecordDownloadedFragment> {
  private final Provider<RecordDownloadedPresenter> mPresenterProvider;

  public RecordDownloadedFragment_MembersInjector(Provider<RecordDownloadedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordDownloadedFragment> create(Provider<RecordDownloadedPresenter> mPresenterProvider) {
    return new RecordDownloadedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordDownloadedFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection is attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
