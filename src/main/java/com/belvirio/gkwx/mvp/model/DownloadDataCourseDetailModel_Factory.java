/*
 * Produces DownloadDataCourseDetailModel instances for dependency injection. The factory holds a
 * members injector plus providers for ServiceManager, CacheManager, Gson and Application. On every
 * get() it pulls one value from each provider, calls the model's four-argument constructor in that
 * order, and then applies the members injector to the new object before handing it back. create is
 * a static entry point that simply builds a factory from the same five arguments.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadDataCourseDetailModel_Factory
    implements Factory<DownloadDataCourseDetailModel> {
  private final MembersInjector<DownloadDataCourseDetailModel>
      downloadDataCourseDetailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadDataCourseDetailModel_Factory(
      MembersInjector<DownloadDataCourseDetailModel>
          downloadDataCourseDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.downloadDataCourseDetailModelMembersInjector =
        downloadDataCourseDetailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadDataCourseDetailModel get() {
    // Construction finishes before member injection starts, and each call yields a distinct model;
    // nothing is cached here, so two get() calls return two different objects even when the
    // providers return the same values.
    return MembersInjectors.injectMembers(
        downloadDataCourseDetailModelMembersInjector,
        new DownloadDataCourseDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<DownloadDataCourseDetailModel> create(
      MembersInjector<DownloadDataCourseDetailModel>
          downloadDataCourseDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DownloadDataCourseDetailModel_Factory(
        downloadDataCourseDetailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
