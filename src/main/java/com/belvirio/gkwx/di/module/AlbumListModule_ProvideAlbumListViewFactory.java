/*
 * Dagger factory that returns the View held by an AlbumListModule, through provideAlbumListView.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumListModule_ProvideAlbumListViewFactory
    implements Factory<AlbumListContract.View> {
  private final AlbumListModule module;

  public AlbumListModule_ProvideAlbumListViewFactory(AlbumListModule module) {
    this.module = module;
  }

  @Override
  public AlbumListContract.View get() {
    // Throws NullPointerException when the module holds a null View, so that fault shows on first
    // request.
    return Preconditions.checkNotNull(
        module.provideAlbumListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<AlbumListContract.View> create(AlbumListModule module) {
    return new AlbumListModule_ProvideAlbumListViewFactory(module);
  }
}
