/*
 * Returns the FMDownloadingContract.View kept by an FMDownloadingModule on each request and throws
 * instead of returning null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMDownloadingModule_ProvideFMDownloadingViewFactory implements Factory<FMDownloadingContract.View> {
  private final FMDownloadingModule module;

  public FMDownloadingModule_ProvideFMDownloadingViewFactory(FMDownloadingModule module) {
    this.module = module;
  }

  @Override
  public FMDownloadingContract.View get() {
    // If the module was given a null view, this throws NullPointerException with the message below
    // rather than passing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideFMDownloadingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMDownloadingContract.View> create(FMDownloadingModule module) {
    return new FMDownloadingModule_ProvideFMDownloadingViewFactory(module);
  }
}
