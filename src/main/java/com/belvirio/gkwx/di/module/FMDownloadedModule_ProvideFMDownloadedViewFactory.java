/*
 * Supplies the FMDownloadedContract.View stored in an FMDownloadedModule, failing fast when that
 * view is null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMDownloadedModule_ProvideFMDownloadedViewFactory implements Factory<FMDownloadedContract.View> {
  private final FMDownloadedModule module;

  public FMDownloadedModule_ProvideFMDownloadedViewFactory(FMDownloadedModule module) {
    this.module = module;
  }

  @Override
  public FMDownloadedContract.View get() {
    // Throws NullPointerException with this message when the module's view is null, so a bad
    // module surfaces on first lookup.
    return Preconditions.checkNotNull(
        module.provideFMDownloadedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMDownloadedContract.View> create(FMDownloadedModule module) {
    return new FMDownloadedModule_ProvideFMDownloadedViewFactory(module);
  }
}
