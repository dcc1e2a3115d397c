/*
 * Lets Dagger produce the course-details Model on demand. Each get() takes an instance from
 * modelProvider and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsModule_ProvideCourseDetailsModelFactory implements Factory<CourseDetailsContract.Model> {
  private final CourseDetailsModule module;
  /**
   * Source of the concrete model. It is read on each get(), and nothing is stored here.
   */
  private final Provider<CourseDetailsModel> modelProvider;

  public CourseDetailsModule_ProvideCourseDetailsModelFactory(CourseDetailsModule module, Provider<CourseDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsContract.Model get() {
    // Nothing is cached here, so every call asks modelProvider again. A null from the module
    // raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<CourseDetailsContract.Model> create(CourseDetailsModule module, Provider<CourseDetailsModel> modelProvider) {
    return new CourseDetailsModule_ProvideCourseDetailsModelFactory(module, modelProvider);
  }
}
