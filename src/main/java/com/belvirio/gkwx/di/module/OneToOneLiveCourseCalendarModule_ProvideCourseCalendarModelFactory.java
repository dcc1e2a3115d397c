/*
 * Dagger factory for the calendar screen's Model binding: get() pulls a
 * OneToOneLiveCourseCalendarModel from modelProvider and sends it through
 * provideCourseCalendarModel on the stored module, returning it typed as
 * OneToOneLiveCourseCalendarContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseCalendarContract;
import com.belvirio.gkwx.mvp.model.OneToOneLiveCourseCalendarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneToOneLiveCourseCalendarModule_ProvideCourseCalendarModelFactory implements Factory<OneToOneLiveCourseCalendarContract.Model> {
  private final OneToOneLiveCourseCalendarModule module;

  /**
   * Supplies the concrete model that the module method receives; it is asked once on every get(),
   * since this class stores nothing else.
   */
  private final Provider<OneToOneLiveCourseCalendarModel> modelProvider;

  public OneToOneLiveCourseCalendarModule_ProvideCourseCalendarModelFactory(
      OneToOneLiveCourseCalendarModule module,
      Provider<OneToOneLiveCourseCalendarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneToOneLiveCourseCalendarContract.Model get() {
    // The provider call must come first because the module method needs its result as an argument;
    // a null result triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCourseCalendarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes the same module and provider.
   */
  public static Factory<OneToOneLiveCourseCalendarContract.Model> create(
      OneToOneLiveCourseCalendarModule module,
      Provider<OneToOneLiveCourseCalendarModel> modelProvider) {
    return new OneToOneLiveCourseCalendarModule_ProvideCourseCalendarModelFactory(module, modelProvider);
  }
}
