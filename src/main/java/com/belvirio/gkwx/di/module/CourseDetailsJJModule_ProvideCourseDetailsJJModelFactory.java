/*
 * Lets Dagger obtain the CourseDetailsJJ Model on demand. Each get() first takes an instance from
 * modelProvider, then hands it to the module's provide method, which returns it as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsJJContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsJJModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsJJModule_ProvideCourseDetailsJJModelFactory implements Factory<CourseDetailsJJContract.Model> {
  private final CourseDetailsJJModule module;
  /**
   * Source of the concrete model. It is queried on every get(), and no value is kept in this
   * class.
   */
  private final Provider<CourseDetailsJJModel> modelProvider;

  public CourseDetailsJJModule_ProvideCourseDetailsJJModelFactory(CourseDetailsJJModule module, Provider<CourseDetailsJJModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsJJContract.Model get() {
    // Nothing is cached here, so two calls ask modelProvider twice. A null result from the module
    // becomes a NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsJJModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<CourseDetailsJJContract.Model> create(CourseDetailsJJModule module, Provider<CourseDetailsJJModel> modelProvider) {
    return new CourseDetailsJJModule_ProvideCourseDetailsJJModelFactory(module, modelProvider);
  }
}
