/*
 * Produces LiveCourseContract.Model for the injector: each get() takes a LiveCourseModel from the
 * held provider and passes it through the module's provideLiveCourseModel, which returns it
 * unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCourseModule_ProvideLiveCourseModelFactory
    implements Factory<LiveCourseContract.Model> {
  private final LiveCourseModule module;

  /**
   * Queried once per get(); any reuse of one model across calls depends on this provider, not on
   * the factory.
   */
  private final Provider<LiveCourseModel> modelProvider;

  public LiveCourseModule_ProvideLiveCourseModelFactory(
      LiveCourseModule module, Provider<LiveCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCourseContract.Model get() {
    // A null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseContract.Model> create(
      LiveCourseModule module, Provider<LiveCourseModel> modelProvider) {
    return new LiveCourseModule_ProvideLiveCourseModelFactory(module, modelProvider);
  }
}
