/*
 * Dagger members injector for the download fragment: it sets the fragment's presenter from a
 * provider through the base fragment's injector.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.DataDownloadedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DataDownloadedFragment_MembersInjector implements MembersInjector<DataDownloadedFragment> {
  /**
   * Supplies the presenter each time injectMembers runs.
   */
  private final Provider<DataDownloadedPresenter> mPresenterProvider;

  public DataDownloadedFragment_MembersInjector(Provider<DataDownloadedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataDownloadedFragment> create(
      Provider<DataDownloadedPresenter> mPresenterProvider) {
    return new DataDownloadedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataDownloadedFragment instance) {
    // A null fragment fails at once with the given message, before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
