/*
 * Produces LiveCalendarContract.Model for the injector: each get() takes a LiveCalendarModel from
 * the held provider and runs it through the module's provideLiveCalendarModel, which returns it
 * unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LiveCalendarContract;
import com.belvirio.gkwx.mvp.model.LiveCalendarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveCalendarModule_ProvideLiveCalendarModelFactory
    implements Factory<LiveCalendarContract.Model> {
  private final LiveCalendarModule module;

  /**
   * Called once per get(); the factory holds no model of its own between calls, so any sharing
   * depends on this provider.
   */
  private final Provider<LiveCalendarModel> modelProvider;

  public LiveCalendarModule_ProvideLiveCalendarModelFactory(
      LiveCalendarModule module, Provider<LiveCalendarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveCalendarContract.Model get() {
    // A null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveCalendarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveCalendarContract.Model> create(
      LiveCalendarModule module, Provider<LiveCalendarModel> modelProvider) {
    return new LiveCalendarModule_ProvideLiveCalendarModelFactory(module, modelProvider);
  }
}
