/*
 * Exposes the TB course view from a TBCourseModule as TBCourseContract.View, calling
 * provideTBCourseView each time get() is invoked.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TBCourseModule_ProvideTBCourseViewFactory implements Factory<TBCourseContract.View> {
  private final TBCourseModule module;

  public TBCourseModule_ProvideTBCourseViewFactory(TBCourseModule module) {
    this.module = module;
  }

  @Override
  public TBCourseContract.View get() {
    // Throws NullPointerException when provideTBCourseView returns null, so a missing view is
    // caught at injection time.
    return Preconditions.checkNotNull(
        module.provideTBCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TBCourseContract.View> create(TBCourseModule module) {
    return new TBCourseModule_ProvideTBCourseViewFactory(module);
  }
}
