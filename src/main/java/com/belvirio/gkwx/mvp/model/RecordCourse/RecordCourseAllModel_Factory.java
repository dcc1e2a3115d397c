/*
 * Creates RecordCourseAllModel instances for injection from a members injector and four providers,
 * all held in final fields. Each get call asks every provider for a value, builds a new model with
 * those values in constructor order, and then applies MembersInjectors.injectMembers to it before
 * returning it. The static create method is the entry point that produces a factory from the same
 * five arguments.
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

public final class RecordCourseAllModel_Factory implements Factory<RecordCourseAllModel> {
  private final MembersInjector<RecordCourseAllModel> recordCourseAllModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordCourseAllModel_Factory(
      MembersInjector<RecordCourseAllModel> recordCourseAllModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.recordCourseAllModelMembersInjector = recordCourseAllModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordCourseAllModel get() {
    // Each get builds a new model, so its credentials reflect whatever SPUtils holds at that
    // moment.
    return MembersInjectors.injectMembers(
        recordCourseAllModelMembersInjector,
        new RecordCourseAllModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<RecordCourseAllModel> create(
      MembersInjector<RecordCourseAllModel> recordCourseAllModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordCourseAllModel_Factory(
        recordCourseAllModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
