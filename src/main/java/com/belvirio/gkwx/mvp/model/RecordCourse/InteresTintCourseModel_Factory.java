/*
 * Creates InteresTintCourseModel instances for injection. The service manager, cache manager, Gson
 * and Application providers, and the members injector, are stored once when the factory is built.
 * Each get call pulls one value from every provider and constructs a new model with them in
 * constructor order. It then runs MembersInjectors.injectMembers on that model before returning
 * it, so member injection always follows construction. The static create method builds a factory
 * from the same five arguments.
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

public final class InteresTintCourseModel_Factory implements Factory<InteresTintCourseModel> {
  private final MembersInjector<InteresTintCourseModel> interesTintCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InteresTintCourseModel_Factory(
      MembersInjector<InteresTintCourseModel> interesTintCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.interesTintCourseModelMembersInjector = interesTintCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InteresTintCourseModel get() {
    // A new model is built on every get call; the factory itself keeps no instance between calls.
    return MembersInjectors.injectMembers(
        interesTintCourseModelMembersInjector,
        new InteresTintCourseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<InteresTintCourseModel> create(
      MembersInjector<InteresTintCourseModel> interesTintCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InteresTintCourseModel_Factory(
        interesTintCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
