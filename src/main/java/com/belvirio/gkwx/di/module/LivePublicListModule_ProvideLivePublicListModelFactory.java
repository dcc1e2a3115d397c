/*
 * Provides LivePublicListContract.Model on demand. Each get() first pulls a LivePublicListModel
 * from the supplied Provider, passes it to the module's provide method and checks that the result
 * is not null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.belvirio.gkwx.mvp.model.Live.LivePublicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePublicListModule_ProvideLivePublicListModelFactory implements Factory<LivePublicListContract.Model> {
  private final LivePublicListModule module;

  /**
   * Source of the concrete model. It is asked once per get() call, so whether instances are shared
   * depends on this Provider.
   */
  private final Provider<LivePublicListModel> modelProvider;

  public LivePublicListModule_ProvideLivePublicListModelFactory(LivePublicListModule module,
      Provider<LivePublicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LivePublicListContract.Model get() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideLivePublicListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePublicListContract.Model> create(LivePublicListModule module,
      Provider<LivePublicListModel> modelProvider) {
    return new LivePublicListModule_ProvideLivePublicListModelFactory(module, modelProvider);
  }
}
