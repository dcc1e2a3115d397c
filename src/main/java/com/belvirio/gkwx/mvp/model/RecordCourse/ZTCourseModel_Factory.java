/*
 * Creates ZTCourseModel objects for Dagger. Each get() reads one ServiceManager, CacheManager,
 * Gson and Application from the stored providers and passes them to the constructor. It then runs
 * the members injector on the new model. Because providers are queried per call, every get()
 * yields a freshly constructed object.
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

public final class ZTCourseModel_Factory implements Factory<ZTCourseModel> {
  /**
   * Runs on each new model after construction to fill injectable members.
   */
  private final MembersInjector<ZTCourseModel> zTCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZTCourseModel_Factory(
      MembersInjector<ZTCourseModel> zTCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.zTCourseModelMembersInjector = zTCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZTCourseModel get() {
    // The same instance that was constructed is returned after injection.
    return MembersInjectors.injectMembers(
            zTCourseModelMembersInjector,
            new ZTCourseModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Static factory method matching the constructor's arguments.
   */
  public static Factory<ZTCourseModel> create(
      MembersInjector<ZTCourseModel> zTCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZTCourseModel_Factory(
        zTCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
