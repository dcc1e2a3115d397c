/*
 * Creates OneToOneLiveCourseCalendarModel objects for Dagger's graph. The instance keeps one
 * members injector and four providers, set once through the constructor or the static create. Each
 * get() resolves every provider anew, constructs the model with those four values, applies member
 * injection to it and returns the same object. No instance is remembered between calls.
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

public final class OneToOneLiveCourseCalendarModel_Factory implements Factory<OneToOneLiveCourseCalendarModel> {
  private final MembersInjector<OneToOneLiveCourseCalendarModel> oneToOneLiveCourseCalendarModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * The providers are only stored here; none of them is called until get() runs.
   */
  public OneToOneLiveCourseCalendarModel_Factory(
      MembersInjector<OneToOneLiveCourseCalendarModel> oneToOneLiveCourseCalendarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.oneToOneLiveCourseCalendarModelMembersInjector = oneToOneLiveCourseCalendarModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneToOneLiveCourseCalendarModel get() {
    // Two get() calls give two distinct models. Each one reads the auth token and user id from
    // SPUtils in its own constructor, so each holds whatever was stored at its creation.
    return MembersInjectors.injectMembers(
        oneToOneLiveCourseCalendarModelMembersInjector,
        new OneToOneLiveCourseCalendarModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static factory method that wraps the five dependencies in a new factory and returns it under
   * the Factory interface.
   */
  public static Factory<OneToOneLiveCourseCalendarModel> create(
      MembersInjector<OneToOneLiveCourseCalendarModel> oneToOneLiveCourseCalendarModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OneToOneLiveCourseCalendarModel_Factory(
        oneToOneLiveCourseCalendarModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
