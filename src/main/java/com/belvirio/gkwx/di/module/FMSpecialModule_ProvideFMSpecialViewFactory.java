/*
 * Supplies the FMSpecialContract.View kept by an FMSpecialModule and never returns null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMSpecialModule_ProvideFMSpecialViewFactory implements Factory<FMSpecialContract.View> {
  private final FMSpecialModule module;

  public FMSpecialModule_ProvideFMSpecialViewFactory(FMSpecialModule module) {
    this.module = module;
  }

  @Override
  public FMSpecialContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the message below on
    // first lookup.
    return Preconditions.checkNotNull(
        module.provideFMSpecialView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMSpecialContract.View> create(FMSpecialModule module) {
    return new FMSpecialModule_ProvideFMSpecialViewFactory(module);
  }
}
