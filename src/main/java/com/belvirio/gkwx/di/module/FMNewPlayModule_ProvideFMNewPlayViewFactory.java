/*
 * Returns the FMNewPlayContract.View held by an FMNewPlayModule and throws rather than returning
 * null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FMNewPlayModule_ProvideFMNewPlayViewFactory implements Factory<FMNewPlayContract.View> {
  private final FMNewPlayModule module;

  public FMNewPlayModule_ProvideFMNewPlayViewFactory(FMNewPlayModule module) {
    this.module = module;
  }

  @Override
  public FMNewPlayContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideFMNewPlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FMNewPlayContract.View> create(FMNewPlayModule module) {
    return new FMNewPlayModule_ProvideFMNewPlayViewFactory(module);
  }
}
