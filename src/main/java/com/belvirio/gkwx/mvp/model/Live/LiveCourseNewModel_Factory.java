/*
 * Creates LiveCourseNewModel objects on request for the injection graph. get() draws the service
 * manager, cache manager, Gson and Application from their providers, constructs the model, passes
 * it through the members injector and hands it back. Each call builds a new model because the
 * factory keeps no instance of its own; the static create method is a shortcut for the
 * constructor.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveCourseNewModel_Factory implements Factory<LiveCourseNewModel> {
  /**
   * The injector is applied to the already constructed model, after the constructor's SPUtils
   * reads.
   */
  private final MembersInjector<LiveCourseNewModel> liveCourseNewModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCourseNewModel_Factory(
      MembersInjector<LiveCourseNewModel> liveCourseNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveCourseNewModelMembersInjector = liveCourseNewModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveCourseNewModel get() {
    // Provider values are fetched fresh on every call, in constructor parameter order, so one
    // model never shares a fetch with another.
    return MembersInjectors.injectMembers(
        liveCourseNewModelMembersInjector,
        new LiveCourseNewModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns the factory through its interface type, with the same arguments the constructor takes.
   */
  public static Factory<LiveCourseNewModel> create(
      MembersInjector<LiveCourseNewModel> liveCourseNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveCourseNewModel_Factory(
        liveCourseNewModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
