/*
 * Creates ZSDCourseModel objects for Dagger. Each get() takes one value from every provider and
 * passes them to the model's constructor. It then runs the members injector on the new object
 * before returning it. Providers are kept from construction and queried again on every get(), so
 * any reuse of instances depends on what the caller and providers do.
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

public final class ZSDCourseModel_Factory implements Factory<ZSDCourseModel> {
  /**
   * Applied to each freshly built model to fill its injectable fields and methods.
   */
  private final MembersInjector<ZSDCourseModel> zSDCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZSDCourseModel_Factory(
      MembersInjector<ZSDCourseModel> zSDCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.zSDCourseModelMembersInjector = zSDCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZSDCourseModel get() {
    // Each call builds a new model. injectMembers injects into that instance and returns it.
    return MembersInjectors.injectMembers(
            zSDCourseModelMembersInjector,
            new ZSDCourseModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the result typed as Factory.
   */
  public static Factory<ZSDCourseModel> create(
      MembersInjector<ZSDCourseModel> zSDCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZSDCourseModel_Factory(
        zSDCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
