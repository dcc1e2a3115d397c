/*
 * Passes the LiveDownloadedContract.View stored in a LiveDownloadedModule to Dagger; get() reads
 * it through the module on each call and rejects null, and create() wraps a module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDownloadedModule_ProvideLiveDownloadedViewFactory implements Factory<LiveDownloadedContract.View> {
  private final LiveDownloadedModule module;

  public LiveDownloadedModule_ProvideLiveDownloadedViewFactory(LiveDownloadedModule module) {
    this.module = module;
  }

  @Override
  public LiveDownloadedContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveDownloadedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveDownloadedContract.View> create(LiveDownloadedModule module) {
    return new LiveDownloadedModule_ProvideLiveDownloadedViewFactory(module);
  }
}
