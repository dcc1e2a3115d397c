/*
 * Dagger members injector for FMDownloadingFragment that holds a Provider of its presenter.
 * injectMembers first rejects a null fragment through Objects.requireNonNull, which throws
 * NullPointerException with the given message. It then passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method builds the same injector
 * as the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadingPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FMDownloadingFragment_MembersInjector implements MembersInjector<FMDownloadingFragment> {
  private final Provider<FMDownloadingPresenter> mPresenterProvider;

  public FMDownloadingFragment_MembersInjector(
      Provider<FMDownloadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMDownloadingFragment> create(
      Provider<FMDownloadingPresenter> mPresenterProvider) {
    return new FMDownloadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FMDownloadingFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
