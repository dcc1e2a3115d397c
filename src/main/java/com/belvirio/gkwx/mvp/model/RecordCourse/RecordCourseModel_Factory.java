/*
 * Supplies RecordCourseModel instances for dependency injection. Each get() call asks the four
 * providers for a ServiceManager, a CacheManager, a Gson and an Application, and passes them to
 * the model constructor in that order. It then runs the members injector over the new object.
 * Nothing is kept between calls, so every call builds a fresh model, and create is only a static
 * shortcut for the constructor.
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

public final class RecordCourseModel_Factory implements Factory<RecordCourseModel> {
  /**
   * Runs after construction, so any fields it fills are set only once the constructor has already
   * used the four provided values.
   */
  private final MembersInjector<RecordCourseModel> recordCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordCourseModel_Factory(
      MembersInjector<RecordCourseModel> recordCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.recordCourseModelMembersInjector = recordCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordCourseModel get() {
    // The injector helper hands back the same instance it was given, and get() returns that
    // instance.
    return MembersInjectors.injectMembers(
        recordCourseModelMembersInjector,
        new RecordCourseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and adds no state or checks of its own.
   */
  public static Factory<RecordCourseModel> create(
      MembersInjector<RecordCourseModel> recordCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordCourseModel_Factory(
        recordCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
