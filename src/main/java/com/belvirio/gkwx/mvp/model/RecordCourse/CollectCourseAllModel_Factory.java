/*
 * Creates CollectCourseAllModel objects for Dagger. get() builds the model from fresh provider
 * values in the order the constructor expects: ServiceManager, CacheManager, Gson, Application. It
 * then applies the members injector to the result. The static create() returns a factory holding
 * the same five dependencies as the constructor.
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

public final class CollectCourseAllModel_Factory implements Factory<CollectCourseAllModel> {
  /**
   * Run on each new model before get() returns it, so any injected members are set before the
   * caller sees the object.
   */
  private final MembersInjector<CollectCourseAllModel> collectCourseAllModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectCourseAllModel_Factory(
      MembersInjector<CollectCourseAllModel> collectCourseAllModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.collectCourseAllModelMembersInjector = collectCourseAllModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectCourseAllModel get() {
    // The constructor runs first and already reads SPUtils, so the Application provider must
    // supply a usable instance at this point; members injection only happens afterwards.
    return MembersInjectors.injectMembers(
        collectCourseAllModelMembersInjector,
        new CollectCourseAllModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<CollectCourseAllModel> create(
      MembersInjector<CollectCourseAllModel> collectCourseAllModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectCourseAllModel_Factory(
        collectCourseAllModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
