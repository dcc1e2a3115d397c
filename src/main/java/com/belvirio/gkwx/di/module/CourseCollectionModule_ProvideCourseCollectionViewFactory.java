/*
 * Exposes the View held by CourseCollectionModule as a Dagger Factory, so the View can be injected
 * wherever the graph needs it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCollectionModule_ProvideCourseCollectionViewFactory implements Factory<CourseCollectionContract.View> {
  private final CourseCollectionModule module;

  public CourseCollectionModule_ProvideCourseCollectionViewFactory(CourseCollectionModule module) {
    this.module = module;
  }

  @Override
  public CourseCollectionContract.View get() {
    // If the module was built with a null View, this call throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideCourseCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; kept as a static entry point.
   */
  public static Factory<CourseCollectionContract.View> create(CourseCollectionModule module) {
    return new CourseCollectionModule_ProvideCourseCollectionViewFactory(module);
  }
}
