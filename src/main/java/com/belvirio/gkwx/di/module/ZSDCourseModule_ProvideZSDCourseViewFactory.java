/*
 * Returns the ZSDCourseContract.View held by a ZSDCourseModule to Dagger on each get call,
 * refusing null; create binds a new factory to one module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZSDCourseModule_ProvideZSDCourseViewFactory implements Factory<ZSDCourseContract.View> {
  private final ZSDCourseModule module;

  public ZSDCourseModule_ProvideZSDCourseViewFactory(ZSDCourseModule module) {
    this.module = module;
  }

  @Override
  public ZSDCourseContract.View get() {
    // A module constructed with a null view fails here with NullPointerException on the first
    // request.
    return Preconditions.checkNotNull(module.provideZSDCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZSDCourseContract.View> create(ZSDCourseModule module) {
    return new ZSDCourseModule_ProvideZSDCourseViewFactory(module);
  }
}
