/*
 * Supplies the LivePublicDetailsContract.View held by a LivePublicDetailsModule to Dagger. Each
 * get() delegates to the module's provide method and turns a null result into an error.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePublicDetailsModule_ProvideLivePublicViewFactory implements Factory<LivePublicDetailsContract.View> {
  private final LivePublicDetailsModule module;

  public LivePublicDetailsModule_ProvideLivePublicViewFactory(LivePublicDetailsModule module) {
    this.module = module;
  }

  @Override
  public LivePublicDetailsContract.View get() {
    // Throws NullPointerException with the message below if the module returns null, instead of
    // handing null to whoever requested the View.
    return Preconditions.checkNotNull(module.provideLivePublicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePublicDetailsContract.View> create(LivePublicDetailsModule module) {
    return new LivePublicDetailsModule_ProvideLivePublicViewFactory(module);
  }
}
