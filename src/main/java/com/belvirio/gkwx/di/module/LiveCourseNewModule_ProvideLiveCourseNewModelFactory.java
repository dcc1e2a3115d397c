/*
 * Produces LiveCourseNewContract.Model for the injector: each get() takes a LiveCourseNewModel
 * from the held provider and passes it through the module's provideLiveCourseNewModel, which
 * returns it unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseNewModule_ProvideLiveCourseNewModelFactory
    implements Factory<LiveCourseNewContract.Model> {
  private final LiveCourseNewModule module;

  /**
   * Queried once per get(); the factory stores nothing between calls, so sharing one model depends
   * on this provider.
   */
  private final Provider<LiveCourseNewModel> modelProvider;

  public LiveCourseNewModule_ProvideLiveCourseNewModelFactory(
      LiveCourseNewModule module, Provider<LiveCourseNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseNewContract.Model get() {
    // A null model throws NullPointerException with the message below, stopping injection here.
    return Preconditions.checkNotNull(
        module.provideLiveCourseNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseNewContract.Model> create(
      LiveCourseNewModule module, Provider<LiveCourseNewModel> modelProvider) {
    return new LiveCourseNewModule_ProvideLiveCourseNewModelFactory(module, modelProvider);
  }
}
