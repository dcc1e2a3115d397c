/*
 * Dagger factory for CourseDetailsXGModel. It stores providers for the service manager, cache
 * manager, Gson and Application plus a MembersInjector. get() reads each provider, constructs the
 * model and returns it after member injection. create builds a factory from the same references
 * without calling any provider.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailsXGModel_Factory implements Factory<CourseDetailsXGModel> {
  /**
   * Applied to the model after construction; injectMembers hands back the same object.
   */
  private final MembersInjector<CourseDetailsXGModel> courseDetailsXGModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores references; nothing is resolved until get().
   */
  public CourseDetailsXGModel_Factory(
      MembersInjector<CourseDetailsXGModel> courseDetailsXGModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.courseDetailsXGModelMembersInjector = courseDetailsXGModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh model per call, so any scoping must be applied outside this class.
   */
  @Override
  public CourseDetailsXGModel get() {
    // Providers are read in constructor parameter order, and their values go straight into the
    // constructor.
    return MembersInjectors.injectMembers(
        courseDetailsXGModelMembersInjector,
        new CourseDetailsXGModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point; each call creates a separate factory over the given providers.
   */
  public static Factory<CourseDetailsXGModel> create(
      MembersInjector<CourseDetailsXGModel> courseDetailsXGModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetailsXGModel_Factory(
        courseDetailsXGModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
