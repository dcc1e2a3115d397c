/*
 * Wraps CourseScreeningModule's view method as a Dagger Factory, so each get() returns the View
 * the module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseScreeningModule_ProvideCourseScreeningViewFactory implements Factory<CourseScreeningContract.View> {
  private final CourseScreeningModule module;

  public CourseScreeningModule_ProvideCourseScreeningViewFactory(CourseScreeningModule module) {
    this.module = module;
  }

  @Override
  public CourseScreeningContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCourseScreeningView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseScreeningContract.View> create(CourseScreeningModule module) {
    return new CourseScreeningModule_ProvideCourseScreeningViewFactory(module);
  }
}
