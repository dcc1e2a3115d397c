/*
 * Wraps CourseDetailsXGModule's view method as a Dagger Factory, so each get() returns the View
 * the module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsXGModule_ProvideCourseDetailsXGViewFactory implements Factory<CourseDetailsXGContract.View> {
  private final CourseDetailsXGModule module;

  public CourseDetailsXGModule_ProvideCourseDetailsXGViewFactory(CourseDetailsXGModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsXGContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsXGView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsXGContract.View> create(CourseDetailsXGModule module) {
    return new CourseDetailsXGModule_ProvideCourseDetailsXGViewFactory(module);
  }
}
