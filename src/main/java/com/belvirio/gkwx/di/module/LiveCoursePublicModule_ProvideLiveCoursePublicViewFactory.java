/*
 * Exposes the LiveCoursePublicContract.View from a LiveCoursePublicModule to Dagger; get() fetches
 * it from the module each time and rejects null, and create() wraps a module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCoursePublicModule_ProvideLiveCoursePublicViewFactory implements Factory<LiveCoursePublicContract.View> {
  private final LiveCoursePublicModule module;

  public LiveCoursePublicModule_ProvideLiveCoursePublicViewFactory(LiveCoursePublicModule module) {
    this.module = module;
  }

  @Override
  public LiveCoursePublicContract.View get() {
    // A module constructed with a null view leads to a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLiveCoursePublicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCoursePublicContract.View> create(LiveCoursePublicModule module) {
    return new LiveCoursePublicModule_ProvideLiveCoursePublicViewFactory(module);
  }
}
