/*
 * Dagger factory for the collected courses Model. Each get() takes a CollectCourseAllModel from
 * modelProvider, passes it to CollectCourseAllModule.provideCollectCourseAllModel, and returns it
 * as CollectCourseAllContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectCourseAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectCourseAllModule_ProvideCollectCourseAllModelFactory
    implements Factory<CollectCourseAllContract.Model> {
  private final CollectCourseAllModule module;

  private final Provider<CollectCourseAllModel> modelProvider;

  public CollectCourseAllModule_ProvideCollectCourseAllModelFactory(
      CollectCourseAllModule module, Provider<CollectCourseAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectCourseAllContract.Model get() {
    // Nothing is cached here, so every call asks the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCollectCourseAllModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CollectCourseAllContract.Model> create(
      CollectCourseAllModule module, Provider<CollectCourseAllModel> modelProvider) {
    return new CollectCourseAllModule_ProvideCollectCourseAllModelFactory(module, modelProvider);
  }
}
