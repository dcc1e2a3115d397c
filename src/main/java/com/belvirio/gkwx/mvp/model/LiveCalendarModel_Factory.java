/*
 * Produces LiveCalendarModel objects: each get() pulls a service manager, cache manager, Gson and
 * application from the providers, passes them to the LiveCalendarModel constructor, then runs the
 * members injector on the result. Since that constructor reads the login values through SPUtils,
 * each new model starts with whatever values are stored at that moment. The static create method
 * only forwards to the constructor and keeps no state.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveCalendarModel_Factory implements Factory<LiveCalendarModel> {
  /**
   * Applied after construction so any injected fields or methods are set on the new model.
   */
  private final MembersInjector<LiveCalendarModel> liveCalendarModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCalendarModel_Factory(
      MembersInjector<LiveCalendarModel> liveCalendarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveCalendarModelMembersInjector = liveCalendarModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveCalendarModel get() {
    return MembersInjectors.injectMembers(
        liveCalendarModelMembersInjector,
        new LiveCalendarModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same as calling the constructor directly; arguments are stored without checks.
   */
  public static Factory<LiveCalendarModel> create(
      MembersInjector<LiveCalendarModel> liveCalendarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveCalendarModel_Factory(
        liveCalendarModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
