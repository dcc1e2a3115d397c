/*
 * Returns the DownloadContract.View that the held DownloadModule was constructed with, going
 * through the module on every get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadModule_ProvideDownloadViewFactory implements Factory<DownloadContract.View> {
  private final DownloadModule module;

  public DownloadModule_ProvideDownloadViewFactory(DownloadModule module) {
    this.module = module;
  }

  @Override
  public DownloadContract.View get() {
    // A null view fails here with NullPointerException instead of being returned to callers.
    return Preconditions.checkNotNull(module.provideDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadContract.View> create(DownloadModule module) {
    return new DownloadModule_ProvideDownloadViewFactory(module);
  }
}
