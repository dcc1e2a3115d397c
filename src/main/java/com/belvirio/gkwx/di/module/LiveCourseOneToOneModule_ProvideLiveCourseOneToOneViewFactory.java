/*
 * Supplies the LiveCourseOneToOneContract.View kept by a LiveCourseOneToOneModule; get() asks the
 * module for it on every call and fails on null, while create() wraps a module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseOneToOneModule_ProvideLiveCourseOneToOneViewFactory implements Factory<LiveCourseOneToOneContract.View> {
  private final LiveCourseOneToOneModule module;

  public LiveCourseOneToOneModule_ProvideLiveCourseOneToOneViewFactory(LiveCourseOneToOneModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseOneToOneContract.View get() {
    // If the module holds a null view, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLiveCourseOneToOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseOneToOneContract.View> create(LiveCourseOneToOneModule module) {
    return new LiveCourseOneToOneModule_ProvideLiveCourseOneToOneViewFactory(module);
  }
}
