/*
 * Supplies the FMHomeEducationContract.View held by an FMHomeEducationModule and never returns
 * null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMHomeEducationModule_ProvideFMHomeEducationViewFactory implements Factory<FMHomeEducationContract.View> {
  private final FMHomeEducationModule module;

  public FMHomeEducationModule_ProvideFMHomeEducationViewFactory(FMHomeEducationModule module) {
    this.module = module;
  }

  @Override
  public FMHomeEducationContract.View get() {
    // A null view stored in the module makes this throw NullPointerException with the message
    // below, so the fault shows on first lookup.
    return Preconditions.checkNotNull(
        module.provideFMHomeEducationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMHomeEducationContract.View> create(FMHomeEducationModule module) {
    return new FMHomeEducationModule_ProvideFMHomeEducationViewFactory(module);
  }
}
