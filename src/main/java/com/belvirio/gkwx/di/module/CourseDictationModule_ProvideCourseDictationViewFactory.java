/*
 * Wraps CourseDictationModule's view method as a Dagger Factory, so each get() returns the View
 * the module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDictationModule_ProvideCourseDictationViewFactory implements Factory<CourseDictationContract.View> {
  private final CourseDictationModule module;

  public CourseDictationModule_ProvideCourseDictationViewFactory(CourseDictationModule module) {
    this.module = module;
  }

  @Override
  public CourseDictationContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCourseDictationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDictationContract.View> create(CourseDictationModule module) {
    return new CourseDictationModule_ProvideCourseDictationViewFactory(module);
  }
}
