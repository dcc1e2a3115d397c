/*
 * Supplies LiveCourseContract.View by reading back the view held by a LiveCourseModule, asking the
 * module again on every get() call.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseModule_ProvideLiveCourseViewFactory
    implements Factory<LiveCourseContract.View> {
  private final LiveCourseModule module;

  public LiveCourseModule_ProvideLiveCourseViewFactory(LiveCourseModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideLiveCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseContract.View> create(LiveCourseModule module) {
    return new LiveCourseModule_ProvideLiveCourseViewFactory(module);
  }
}
