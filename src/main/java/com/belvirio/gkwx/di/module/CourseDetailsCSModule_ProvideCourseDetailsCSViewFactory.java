/*
 * Exposes the View held by CourseDetailsCSModule as a Dagger Factory, so the View can be injected
 * wherever the graph needs it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsCSModule_ProvideCourseDetailsCSViewFactory implements Factory<CourseDetailsCSContract.View> {
  private final CourseDetailsCSModule module;

  public CourseDetailsCSModule_ProvideCourseDetailsCSViewFactory(CourseDetailsCSModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsCSContract.View get() {
    // If the module was built with a null View, this call throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsCSView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CourseDetailsCSContract.View> create(CourseDetailsCSModule module) {
    return new CourseDetailsCSModule_ProvideCourseDetailsCSViewFactory(module);
  }
}
