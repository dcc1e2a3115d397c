/*
 * Produces CourseScreeningModel objects for the dependency graph. get() asks each of the four
 * providers for a value and passes them to the constructor, in the order ServiceManager,
 * CacheManager, Gson, Application. The members injector then runs on the new model. create()
 * builds the same factory from the same five arguments.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseScreeningModel_Factory implements Factory<CourseScreeningModel> {
  /**
   * After the constructor, this applies any member injection to the model; injectMembers returns
   * that same model.
   */
  private final MembersInjector<CourseScreeningModel> courseScreeningModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseScreeningModel_Factory(
      MembersInjector<CourseScreeningModel> courseScreeningModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.courseScreeningModelMembersInjector = courseScreeningModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseScreeningModel get() {
    // A new model is made on every call; any sharing across callers depends on how the factory is
    // wrapped where it is used.
    return MembersInjectors.injectMembers(
        courseScreeningModelMembersInjector,
        new CourseScreeningModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<CourseScreeningModel> create(
      MembersInjector<CourseScreeningModel> courseScreeningModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseScreeningModel_Factory(
        courseScreeningModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
