/*
 * Lets Dagger obtain the course-collection Model on demand. Each get() takes an instance from
 * modelProvider, then hands it to the module's provide method, which returns it as the contract
 * type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;
import com.belvirio.gkwx.mvp.model.User.CourseCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseCollectionModule_ProvideCourseCollectionModelFactory implements Factory<CourseCollectionContract.Model> {
  private final CourseCollectionModule module;
  /**
   * Source of the concrete model. It is queried on every get(), and no value is kept in this
   * class.
   */
  private final Provider<CourseCollectionModel> modelProvider;

  public CourseCollectionModule_ProvideCourseCollectionModelFactory(CourseCollectionModule module, Provider<CourseCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseCollectionContract.Model get() {
    // Nothing is cached here, so two calls ask modelProvider twice. A null result from the module
    // becomes a NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideCourseCollectionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as calling the constructor directly.
   */
  public static Factory<CourseCollectionContract.Model> create(CourseCollectionModule module, Provider<CourseCollectionModel> modelProvider) {
    return new CourseCollectionModule_ProvideCourseCollectionModelFactory(module, modelProvider);
  }
}
