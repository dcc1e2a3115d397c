/*
 * Injects the presenter into an FMDownloadedFragment for Dagger from a stored presenter Provider.
 * injectMembers rejects a null fragment with a NullPointerException carrying the given message. It
 * then hands the fragment and the provider to BaseFragment_MembersInjector.injectMPresenter.
 * create is a static factory that builds the same injector as the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FMDownloadedFragment_MembersInjector implements MembersInjector<FMDownloadedFragment> {
  private final Provider<FMDownloadedPresenter> mPresenterProvider;

  public FMDownloadedFragment_MembersInjector(Provider<FMDownloadedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMDownloadedFragment> create(
      Provider<FMDownloadedPresenter> mPresenterProvider) {
        return new FMDownloadedFragment_MembersInjector(mPresenterProvider);
      }

  @Override
  public void injectMembers(FMDownloadedFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
