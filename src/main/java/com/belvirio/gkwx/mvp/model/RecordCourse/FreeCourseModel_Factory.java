/*
 * Supplies FreeCourseModel objects to Dagger. get() calls the constructor with one value from each
 * of the four providers, then applies the members injector before returning the model. The
 * providers are read on every call, not when the factory is built. create() returns a factory with
 * the same injector and providers.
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

public final class FreeCourseModel_Factory implements Factory<FreeCourseModel> {
  /**
   * Applied to each new model after construction so that any injected members are in place before
   * use.
   */
  private final MembersInjector<FreeCourseModel> freeCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeCourseModel_Factory(
      MembersInjector<FreeCourseModel> freeCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.freeCourseModelMembersInjector = freeCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FreeCourseModel get() {
    // Every call yields a new model with an empty key set, so cache-eviction tracking starts over
    // for each instance that is built.
    return MembersInjectors.injectMembers(
        freeCourseModelMembersInjector,
        new FreeCourseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<FreeCourseModel> create(
      MembersInjector<FreeCourseModel> freeCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreeCourseModel_Factory(
        freeCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
