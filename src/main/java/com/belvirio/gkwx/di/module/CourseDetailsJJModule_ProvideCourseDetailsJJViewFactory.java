/*
 * Exposes the View held by CourseDetailsJJModule as a Dagger Factory, so the View can be injected
 * wherever the graph needs it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsJJContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsJJModule_ProvideCourseDetailsJJViewFactory implements Factory<CourseDetailsJJContract.View> {
  private final CourseDetailsJJModule module;

  public CourseDetailsJJModule_ProvideCourseDetailsJJViewFactory(CourseDetailsJJModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsJJContract.View get() {
    // If the module was built with a null View, this call throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsJJView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CourseDetailsJJContract.View> create(CourseDetailsJJModule module) {
    return new CourseDetailsJJModule_ProvideCourseDetailsJJViewFactory(module);
  }
}
