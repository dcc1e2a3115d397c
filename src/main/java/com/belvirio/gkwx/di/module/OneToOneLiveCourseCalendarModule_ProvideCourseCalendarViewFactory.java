/*
 * Dagger factory that hands out the calendar screen's View: get() delegates to
 * provideCourseCalendarView on the module it was created with and returns that object unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseCalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneLiveCourseCalendarModule_ProvideCourseCalendarViewFactory implements Factory<OneToOneLiveCourseCalendarContract.View> {
  private final OneToOneLiveCourseCalendarModule module;

  public OneToOneLiveCourseCalendarModule_ProvideCourseCalendarViewFactory(
      OneToOneLiveCourseCalendarModule module) {
    this.module = module;
  }

  @Override
  public OneToOneLiveCourseCalendarContract.View get() {
    // The module simply returns its stored view, so a module built with a null view makes this
    // check throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCourseCalendarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking only the module.
   */
  public static Factory<OneToOneLiveCourseCalendarContract.View> create(
      OneToOneLiveCourseCalendarModule module) {
    return new OneToOneLiveCourseCalendarModule_ProvideCourseCalendarViewFactory(module);
  }
}
