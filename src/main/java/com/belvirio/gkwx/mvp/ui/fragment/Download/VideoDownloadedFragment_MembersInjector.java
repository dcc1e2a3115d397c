/*
 * Supplies a VideoDownloadedFragment with its presenter through Dagger. create wraps the presenter
 * provider in an injector. injectMembers passes the fragment and the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which does the field injection.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoDownloadedFragment_MembersInjector implements MembersInjector<VideoDownloadedFragment> {
  private final Provider<VideoDownloadedPresenter> mPresenterProvider;

  public VideoDownloadedFragment_MembersInjector(Provider<VideoDownloadedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDownloadedFragment> create(Provider<VideoDownloadedPresenter> mPresenterProvider) {
    return new VideoDownloadedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDownloadedFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
