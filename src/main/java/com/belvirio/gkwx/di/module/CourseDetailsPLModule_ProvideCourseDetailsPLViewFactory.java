/*
 * Wraps CourseDetailsPLModule's view method as a Dagger Factory, so each get() returns the View
 * the module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailsPLModule_ProvideCourseDetailsPLViewFactory implements Factory<CourseDetailsPLContract.View> {
  private final CourseDetailsPLModule module;

  public CourseDetailsPLModule_ProvideCourseDetailsPLViewFactory(CourseDetailsPLModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsPLContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDetailsPLView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDetailsPLContract.View> create(CourseDetailsPLModule module) {
    return new CourseDetailsPLModule_ProvideCourseDetailsPLViewFactory(module);
  }
}
