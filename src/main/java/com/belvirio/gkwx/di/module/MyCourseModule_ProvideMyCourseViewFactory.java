/*
 * Lets Dagger obtain the View stored in a MyCourseModule. Each get() calls the module's provide
 * method again and keeps no copy of its own.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCourseModule_ProvideMyCourseViewFactory implements Factory<MyCourseContract.View> {
  private final MyCourseModule module;

  public MyCourseModule_ProvideMyCourseViewFactory(MyCourseModule module) {
    this.module = module;
  }

  @Override
  public MyCourseContract.View get() {
    // Rejects a null View with NullPointerException and the message shown.
    return Preconditions.checkNotNull(module.provideMyCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCourseContract.View> create(MyCourseModule module) {
    return new MyCourseModule_ProvideMyCourseViewFactory(module);
  }
}
