/*
 * Lets Dagger obtain the CourseDetailsML Model on demand. Each get() first takes an instance from
 * modelProvider, then hands it to the module's provide method, which returns it as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsMLModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsMLModule_ProvideCourseDetailsMLModelFactory implements Factory<CourseDetailsMLContract.Model> {
  private final CourseDetailsMLModule module;
  /**
   * Source of the concrete model. It is queried on every get(), and no value is kept in this
   * class.
   */
  private final Provider<CourseDetailsMLModel> modelProvider;

  public CourseDetailsMLModule_ProvideCourseDetailsMLModelFactory(CourseDetailsMLModule module, Provider<CourseDetailsMLModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsMLContract.Model get() {
    // Nothing is cached here, so two calls ask modelProvider twice. A null result from the module
    // becomes a NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsMLModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<CourseDetailsMLContract.Model> create(CourseDetailsMLModule module, Provider<CourseDetailsMLModel> modelProvider) {
    return new CourseDetailsMLModule_ProvideCourseDetailsMLModelFactory(module, modelProvider);
  }
}
