/*
 * Produces a RemainingCourseModel on every get() call. It fetches one ServiceManager,
 * CacheManager, Gson and Application from the held providers, calls the constructor with them, and
 * then runs the members injector on the new model before handing it back. Because no instance is
 * stored, two calls yield two models unless an outer wrapper caches one. The static create method
 * simply builds the factory from the same five arguments.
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

public final class RemainingCourseModel_Factory implements Factory<RemainingCourseModel> {
  /**
   * Used in get() after construction, so any member injection happens once the constructor has
   * already read the stored credentials.
   */
  private final MembersInjector<RemainingCourseModel> remainingCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RemainingCourseModel_Factory(
      MembersInjector<RemainingCourseModel> remainingCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.remainingCourseModelMembersInjector = remainingCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemainingCourseModel get() {
    // Each provider's get() is invoked once here, in the order the RemainingCourseModel
    // constructor lists its parameters.
    return MembersInjectors.injectMembers(
        remainingCourseModelMembersInjector,
        new RemainingCourseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<RemainingCourseModel> create(
      MembersInjector<RemainingCourseModel> remainingCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RemainingCourseModel_Factory(
        remainingCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
