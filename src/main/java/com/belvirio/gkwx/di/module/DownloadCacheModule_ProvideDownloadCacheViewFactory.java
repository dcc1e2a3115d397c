/*
 * Wraps DownloadCacheModule's view method as a Dagger Factory, so each get() returns the View the
 * module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadCacheModule_ProvideDownloadCacheViewFactory implements Factory<DownloadCacheContract.View> {
  private final DownloadCacheModule module;

  public DownloadCacheModule_ProvideDownloadCacheViewFactory(DownloadCacheModule module) {
    this.module = module;
  }

  @Override
  public DownloadCacheContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideDownloadCacheView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadCacheContract.View> create(DownloadCacheModule module) {
    return new DownloadCacheModule_ProvideDownloadCacheViewFactory(module);
  }
}
