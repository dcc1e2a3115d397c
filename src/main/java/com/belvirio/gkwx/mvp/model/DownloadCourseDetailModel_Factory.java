/*
 * Supplies DownloadCourseDetailModel objects to the injection graph. The constructor only stores a
 * members injector and four providers. Each get() call asks every provider for a fresh value,
 * builds the model with them in ServiceManager, CacheManager, Gson, Application order, and passes
 * the result through the members injector before returning it. create is a static shortcut that
 * forwards its five arguments unchanged to the constructor, so it behaves the same as calling the
 * constructor directly.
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

public final class DownloadCourseDetailModel_Factory implements Factory<DownloadCourseDetailModel> {
  private final MembersInjector<DownloadCourseDetailModel> downloadCourseDetailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadCourseDetailModel_Factory(
      MembersInjector<DownloadCourseDetailModel> downloadCourseDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.downloadCourseDetailModelMembersInjector = downloadCourseDetailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadCourseDetailModel get() {
    // The provider values are fetched in argument order at every call and a new model is built
    // each time. Caching a single instance, if wanted, is up to whatever holds this factory.
    return MembersInjectors.injectMembers(
        downloadCourseDetailModelMembersInjector,
        new DownloadCourseDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<DownloadCourseDetailModel> create(
      MembersInjector<DownloadCourseDetailModel> downloadCourseDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DownloadCourseDetailModel_Factory(
        downloadCourseDetailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
