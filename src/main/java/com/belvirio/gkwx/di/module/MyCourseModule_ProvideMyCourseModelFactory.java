/*
 * Produces MyCourseContract.Model for Dagger. Each get() takes a MyCourseModel from modelProvider,
 * hands it to the module's provide method and throws if the result is null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.MyCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCourseModule_ProvideMyCourseModelFactory implements Factory<MyCourseContract.Model> {
  private final MyCourseModule module;

  /**
   * Consulted on each get(); this factory never stores the model it returns.
   */
  private final Provider<MyCourseModel> modelProvider;

  public MyCourseModule_ProvideMyCourseModelFactory(MyCourseModule module,
      Provider<MyCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCourseContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyCourseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the new factory typed as Factory rather than as the concrete class.
   */
  public static Factory<MyCourseContract.Model> create(MyCourseModule module,
      Provider<MyCourseModel> modelProvider) {
    return new MyCourseModule_ProvideMyCourseModelFactory(module, modelProvider);
  }
}
