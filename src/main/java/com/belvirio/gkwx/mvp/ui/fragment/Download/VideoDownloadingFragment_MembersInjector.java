/*
 * Supplies the fragment's presenter: injectMembers rejects a null fragment, then hands the
 * fragment and the presenter provider to BaseFragment_MembersInjector.injectMPresenter. create is
 * a static factory that does the same as the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadingPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDownloadingFragment_MembersInjector implements MembersInjector<VideoDownloadingFragment> {
  // Handed on to injectMPresenter on every injection.
  private final Provider<VideoDownloadingPresenter> mPresenterProvider;

  public VideoDownloadingFragment_MembersInjector(
      Provider<VideoDownloadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDownloadingFragment> create(
      Provider<VideoDownloadingPresenter> mPresenterProvider) {
    return new VideoDownloadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDownloadingFragment instance) {
    // Fails fast with a descriptive message instead of injecting into null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
