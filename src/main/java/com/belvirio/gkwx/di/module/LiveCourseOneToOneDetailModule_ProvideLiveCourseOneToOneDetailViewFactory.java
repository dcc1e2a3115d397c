/*
 * Gives Dagger the LiveCourseOneToOneDetailContract.View stored in a
 * LiveCourseOneToOneDetailModule; get() reads it through the module each time and refuses null,
 * and create() is the static way to wrap a module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailViewFactory implements Factory<LiveCourseOneToOneDetailContract.View> {
  private final LiveCourseOneToOneDetailModule module;

  public LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailViewFactory(LiveCourseOneToOneDetailModule module) {
    this.module = module;
  }

  @Override
  public LiveCourseOneToOneDetailContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLiveCourseOneToOneDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCourseOneToOneDetailContract.View> create(
      LiveCourseOneToOneDetailModule module) {
    return new LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailViewFactory(module);
  }
}
