/*
 * Creates the LivePublicDetailsContract.Model binding by calling the module's
 * provideLivePublicModel. Each get() takes a LivePublicDetailsModel from modelProvider, routes it
 * through that method, and checks that the result is not null; create() builds the factory from a
 * module and a provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicDetailsContract;
import com.belvirio.gkwx.mvp.model.Live.LivePublicDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePublicDetailsModule_ProvideLivePublicModelFactory implements Factory<LivePublicDetailsContract.Model> {
  private final LivePublicDetailsModule module;

  /**
   * Provides the concrete details model; how often it builds a new one depends on the provider
   * supplied.
   */
  private final Provider<LivePublicDetailsModel> modelProvider;

  public LivePublicDetailsModule_ProvideLivePublicModelFactory(LivePublicDetailsModule module, Provider<LivePublicDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LivePublicDetailsContract.Model get() {
    // The provider runs first; a null return from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideLivePublicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LivePublicDetailsContract.Model> create(LivePublicDetailsModule module, Provider<LivePublicDetailsModel> modelProvider) {
    return new LivePublicDetailsModule_ProvideLivePublicModelFactory(module, modelProvider);
  }
}
