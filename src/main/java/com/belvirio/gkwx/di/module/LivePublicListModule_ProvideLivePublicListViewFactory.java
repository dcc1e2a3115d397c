/*
 * Hands the View stored in a LivePublicListModule to Dagger through get(), which calls the module
 * each time and does no caching of its own.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePublicListModule_ProvideLivePublicListViewFactory implements Factory<LivePublicListContract.View> {
  private final LivePublicListModule module;

  public LivePublicListModule_ProvideLivePublicListViewFactory(LivePublicListModule module) {
    this.module = module;
  }

  @Override
  public LivePublicListContract.View get() {
    // If the module was built with a null View, this throws NullPointerException when the View is
    // requested.
    return Preconditions.checkNotNull(module.provideLivePublicListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePublicListContract.View> create(LivePublicListModule module) {
    return new LivePublicListModule_ProvideLivePublicListViewFactory(module);
  }
}
