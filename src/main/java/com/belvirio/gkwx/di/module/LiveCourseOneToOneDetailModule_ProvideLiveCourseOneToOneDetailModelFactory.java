/*
 * Produces the LiveCourseOneToOneDetailContract.Model binding. Each get() first pulls a
 * LiveCourseOneToOneDetailModel from modelProvider, passes it through the module's provide method,
 * and checks that the result is not null; create() builds the factory from the module and the
 * provider.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailModelFactory implements Factory<LiveCourseOneToOneDetailContract.Model> {
  private final LiveCourseOneToOneDetailModule module;

  /**
   * Supplies the concrete model; whether each call yields a new instance depends on the provider
   * passed in.
   */
  private final Provider<LiveCourseOneToOneDetailModel> modelProvider;

  public LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailModelFactory(LiveCourseOneToOneDetailModule module, Provider<LiveCourseOneToOneDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseOneToOneDetailContract.Model get() {
    // The provider is asked before the module is called, so a failure building the model surfaces
    // here; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLiveCourseOneToOneDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseOneToOneDetailContract.Model> create(LiveCourseOneToOneDetailModule module, Provider<LiveCourseOneToOneDetailModel> modelProvider) {
    return new LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailModelFactory(module, modelProvider);
  }
}
