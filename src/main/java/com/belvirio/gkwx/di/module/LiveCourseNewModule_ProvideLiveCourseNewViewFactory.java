/*
 * Hands the LiveCourseNewContract.View held by a LiveCourseNewModule to Dagger; each get() call
 * asks the module for the view again, and create() wraps a module in this factory.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseNewModule_ProvideLiveCourseNewViewFactory implements Factory<LiveCourseNewContract.View> {
  private final LiveCourseNewModule module;

  public LiveCourseNewModule_ProvideLiveCourseNewViewFactory(LiveCourseNewModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseNewContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideLiveCourseNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseNewContract.View> create(LiveCourseNewModule module) {
    return new LiveCourseNewModule_ProvideLiveCourseNewViewFactory(module);
  }
}
