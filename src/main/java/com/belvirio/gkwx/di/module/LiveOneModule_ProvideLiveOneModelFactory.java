/*
 * Produces the LiveOneContract.Model binding. get() takes a LiveOneModel from modelProvider, hands
 * it to the module, which returns it unchanged, and throws if the outcome is null; create() pairs
 * a module with the provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LiveOneContract;
import com.belvirio.gkwx.mvp.model.LiveOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveOneModule_ProvideLiveOneModelFactory implements Factory<LiveOneContract.Model> {
  private final LiveOneModule module;

  private final Provider<LiveOneModel> modelProvider;

  public LiveOneModule_ProvideLiveOneModelFactory(LiveOneModule module, Provider<LiveOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveOneContract.Model get() {
    // The provider is invoked before the module; a null result raises a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideLiveOneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveOneContract.Model> create(LiveOneModule module, Provider<LiveOneModel> modelProvider) {
    return new LiveOneModule_ProvideLiveOneModelFactory(module, modelProvider);
  }
}
