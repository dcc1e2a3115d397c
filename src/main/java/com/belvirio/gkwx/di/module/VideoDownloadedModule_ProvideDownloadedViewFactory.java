/*
 * Supplies VideoDownloadedContract.View for Dagger by returning the view held by
 * VideoDownloadedModule.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDownloadedModule_ProvideDownloadedViewFactory
    implements Factory<VideoDownloadedContract.View> {
  private final VideoDownloadedModule module;

  public VideoDownloadedModule_ProvideDownloadedViewFactory(VideoDownloadedModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadedContract.View get() {
    // A module built with a null view fails here with NullPointerException carrying this message,
    // so injection never hands out a null view.
    return Preconditions.checkNotNull(
        module.provideDownloadedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadedContract.View> create(VideoDownloadedModule module) {
    return new VideoDownloadedModule_ProvideDownloadedViewFactory(module);
  }
}
