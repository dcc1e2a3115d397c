/*
 * Gives Dagger the LiveDownloadingContract.View kept by a LiveDownloadingModule; get() asks the
 * module each time and refuses null, and create() wraps a module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDownloadingModule_ProvideLiveDownloadingViewFactory implements Factory<LiveDownloadingContract.View> {
  private final LiveDownloadingModule module;

  public LiveDownloadingModule_ProvideLiveDownloadingViewFactory(LiveDownloadingModule module) {
    this.module = module;
  }

  @Override
  public LiveDownloadingContract.View get() {
    // A module built with a null view makes this throw with the given message.
    return Preconditions.checkNotNull(
        module.provideLiveDownloadingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDownloadingContract.View> create(LiveDownloadingModule module) {
    return new LiveDownloadingModule_ProvideLiveDownloadingViewFactory(module);
  }
}
