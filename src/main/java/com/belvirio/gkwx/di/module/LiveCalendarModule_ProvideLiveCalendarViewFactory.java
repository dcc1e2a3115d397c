/*
 * Supplies LiveCalendarContract.View by reading back the view held by a LiveCalendarModule,
 * calling the module again on every get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LiveCalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveCalendarModule_ProvideLiveCalendarViewFactory
    implements Factory<LiveCalendarContract.View> {
  private final LiveCalendarModule module;

  public LiveCalendarModule_ProvideLiveCalendarViewFactory(LiveCalendarModule module) {
    this.module = module;
  }

  @Override
  public LiveCalendarContract.View get() {
    // A null view stored in the module makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideLiveCalendarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCalendarContract.View> create(LiveCalendarModule module) {
    return new LiveCalendarModule_ProvideLiveCalendarViewFactory(module);
  }
}
