/*
 * Lets Dagger obtain the CourseDetailsCS Model on demand. Each get() first takes an instance from
 * modelProvider, then hands it to the module's provide method, which returns it as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsCSModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsCSModule_ProvideCourseDetailsCSModelFactory implements Factory<CourseDetailsCSContract.Model> {
  private final CourseDetailsCSModule module;
  /**
   * Source of the concrete model. It is queried on every get(), and no value is kept in this
   * class.
   */
  private final Provider<CourseDetailsCSModel> modelProvider;

  public CourseDetailsCSModule_ProvideCourseDetailsCSModelFactory(CourseDetailsCSModule module, Provider<CourseDetailsCSModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailsCSContract.Model get() {
    // Nothing is cached here, so two calls ask modelProvider twice. A null result from the module
    // becomes a NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsCSModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<CourseDetailsCSContract.Model> create(CourseDetailsCSModule module, Provider<CourseDetailsCSModel> modelProvider) {
    return new CourseDetailsCSModule_ProvideCourseDetailsCSModelFactory(module, modelProvider);
  }
}
