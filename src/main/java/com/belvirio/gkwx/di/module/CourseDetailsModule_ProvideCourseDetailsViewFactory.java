/*
 * Exposes the View held by CourseDetailsModule as a Dagger Factory, so the graph can inject it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsModule_ProvideCourseDetailsViewFactory implements Factory<CourseDetailsContract.View> {
  private final CourseDetailsModule module;

  public CourseDetailsModule_ProvideCourseDetailsViewFactory(CourseDetailsModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsContract.View get() {
    // A module built with a null View makes this throw a NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CourseDetailsContract.View> create(CourseDetailsModule module) {
    return new CourseDetailsModule_ProvideCourseDetailsViewFactory(module);
  }
}
