/*
 * Dagger factory for CourseDetailsModel. It keeps one Provider for each constructor argument plus
 * a MembersInjector. Each get() pulls a value from every provider, constructs a new model and runs
 * member injection on it before returning it. The static create method only builds the factory and
 * does no work of its own.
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

public final class CourseDetailsModel_Factory implements Factory<CourseDetailsModel> {
  /**
   * Applied after construction, so any members injected this way are set on the finished object
   * rather than during the constructor.
   */
  private final MembersInjector<CourseDetailsModel> courseDetailsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseDetailsModel_Factory(
      MembersInjector<CourseDetailsModel> courseDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.courseDetailsModelMembersInjector = courseDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseDetailsModel get() {
    // Providers are queried in constructor parameter order (service manager, cache manager, Gson,
    // Application). injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        courseDetailsModelMembersInjector,
        new CourseDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * No caching happens in this factory: every get() on the result builds a new CourseDetailsModel,
   * so any scoping has to be applied by whoever holds the factory.
   */
  public static Factory<CourseDetailsModel> create(
      MembersInjector<CourseDetailsModel> courseDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetailsModel_Factory(
        courseDetailsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
