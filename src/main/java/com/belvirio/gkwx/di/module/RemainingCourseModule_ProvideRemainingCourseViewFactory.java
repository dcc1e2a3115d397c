/*
 * Gives Dagger a Factory for RemainingCourseContract.View that reads it from
 * RemainingCourseModule; create and the constructor differ only in that create is static.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemainingCourseModule_ProvideRemainingCourseViewFactory
    implements Factory<RemainingCourseContract.View> {
  private final RemainingCourseModule module;

  public RemainingCourseModule_ProvideRemainingCourseViewFactory(RemainingCourseModule module) {
    this.module = module;
  }

  @Override
  public RemainingCourseContract.View get() {
    // The check turns a null view into a NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideRemainingCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemainingCourseContract.View> create(RemainingCourseModule module) {
    return new RemainingCourseModule_ProvideRemainingCourseViewFactory(module);
  }
}
