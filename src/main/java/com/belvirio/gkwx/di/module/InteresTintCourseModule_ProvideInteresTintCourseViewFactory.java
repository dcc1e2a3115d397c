/*
 * Supplies InteresTintCourseContract.View by reading back the view held by an
 * InteresTintCourseModule, asking the module again on every get() call and caching nothing.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteresTintCourseModule_ProvideInteresTintCourseViewFactory
    implements Factory<InteresTintCourseContract.View> {
  private final InteresTintCourseModule module;

  public InteresTintCourseModule_ProvideInteresTintCourseViewFactory(
      InteresTintCourseModule module) {
    this.module = module;
  }

  @Override
  public InteresTintCourseContract.View get() {
    // If the module was built with a null view, injection fails here with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInteresTintCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteresTintCourseContract.View> create(InteresTintCourseModule module) {
    return new InteresTintCourseModule_ProvideInteresTintCourseViewFactory(module);
  }
}
