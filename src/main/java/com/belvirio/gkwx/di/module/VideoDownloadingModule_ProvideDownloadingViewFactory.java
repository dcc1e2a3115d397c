/*
 * Supplies VideoDownloadingContract.View for Dagger by returning the view stored in
 * VideoDownloadingModule.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDownloadingModule_ProvideDownloadingViewFactory
    implements Factory<VideoDownloadingContract.View> {
  private final VideoDownloadingModule module;

  public VideoDownloadingModule_ProvideDownloadingViewFactory(VideoDownloadingModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadingContract.View get() {
    // Since the module returns its constructor argument unchanged, a null view passed there
    // surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDownloadingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadingContract.View> create(VideoDownloadingModule module) {
    return new VideoDownloadingModule_ProvideDownloadingViewFactory(module);
  }
}
