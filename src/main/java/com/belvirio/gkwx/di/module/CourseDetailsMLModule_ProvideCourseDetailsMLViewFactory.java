/*
 * Exposes the View held by CourseDetailsMLModule as a Dagger Factory, so the View can be injected
 * wherever the graph needs it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsMLModule_ProvideCourseDetailsMLViewFactory implements Factory<CourseDetailsMLContract.View> {
  private final CourseDetailsMLModule module;

  public CourseDetailsMLModule_ProvideCourseDetailsMLViewFactory(CourseDetailsMLModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsMLContract.View get() {
    // If the module was built with a null View, this call throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsMLView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CourseDetailsMLContract.View> create(CourseDetailsMLModule module) {
    return new CourseDetailsMLModule_ProvideCourseDetailsMLViewFactory(module);
  }
}
