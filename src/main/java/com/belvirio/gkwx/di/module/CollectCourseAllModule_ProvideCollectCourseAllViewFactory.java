/*
 * Dagger factory that returns the View held by a CollectCourseAllModule, through
 * provideCollectCourseAllView.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectCourseAllModule_ProvideCollectCourseAllViewFactory
    implements Factory<CollectCourseAllContract.View> {
  private final CollectCourseAllModule module;

  public CollectCourseAllModule_ProvideCollectCourseAllViewFactory(CollectCourseAllModule module) {
    this.module = module;
  }

  @Override
  public CollectCourseAllContract.View get() {
    // Throws NullPointerException when the module was built with a null View, so that fault shows
    // when the View is first requested.
    return Preconditions.checkNotNull(
        module.provideCollectCourseAllView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<CollectCourseAllContract.View> create(CollectCourseAllModule module) {
    return new CollectCourseAllModule_ProvideCollectCourseAllViewFactory(module);
  }
}
