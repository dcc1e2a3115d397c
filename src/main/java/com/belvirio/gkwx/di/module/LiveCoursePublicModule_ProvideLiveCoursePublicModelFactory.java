/*
 * Creates the LiveCoursePublicContract.Model binding. Each get() obtains a LiveCoursePublicModel
 * from modelProvider, routes it through the module's provide method, and checks that the outcome
 * is not null; create() builds the factory from a module and a provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCoursePublicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCoursePublicModule_ProvideLiveCoursePublicModelFactory implements Factory<LiveCoursePublicContract.Model> {
  private final LiveCoursePublicModule module;

  /**
   * Provides the concrete model; how often it creates a fresh one is up to the provider supplied.
   */
  private final Provider<LiveCoursePublicModel> modelProvider;

  public LiveCoursePublicModule_ProvideLiveCoursePublicModelFactory(LiveCoursePublicModule module, Provider<LiveCoursePublicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCoursePublicContract.Model get() {
    // The provider is called before the module, and a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideLiveCoursePublicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCoursePublicContract.Model> create(LiveCoursePublicModule module, Provider<LiveCoursePublicModel> modelProvider) {
    return new LiveCoursePublicModule_ProvideLiveCoursePublicModelFactory(module, modelProvider);
  }
}
