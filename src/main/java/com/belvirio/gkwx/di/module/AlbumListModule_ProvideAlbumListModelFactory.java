/*
 * Dagger factory for the album list Model. Each get() takes an AlbumListModel from modelProvider,
 * passes it to AlbumListModule.provideAlbumListModel, and returns it as AlbumListContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.AlbumListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumListModule_ProvideAlbumListModelFactory
    implements Factory<AlbumListContract.Model> {
  private final AlbumListModule module;

  private final Provider<AlbumListModel> modelProvider;

  public AlbumListModule_ProvideAlbumListModelFactory(
      AlbumListModule module, Provider<AlbumListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumListContract.Model get() {
    // Nothing is cached here, so every call asks the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAlbumListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AlbumListContract.Model> create(
      AlbumListModule module, Provider<AlbumListModel> modelProvider) {
    return new AlbumListModule_ProvideAlbumListModelFactory(module, modelProvider);
  }
}
