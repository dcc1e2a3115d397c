/*
 * Dagger factory for DownloadCacheModel. The constructor and the static create method both keep
 * the members injector and the four providers. get then asks each provider for a value, builds a
 * new DownloadCacheModel from them, applies member injection and returns the object, so repeated
 * calls give distinct instances.
 */
package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadCacheModel_Factory implements Factory<DownloadCacheModel> {
  /**
   * Runs after construction; injectMembers gives back the very object it injected, which get then
   * returns.
   */
  private final MembersInjector<DownloadCacheModel> downloadCacheModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadCacheModel_Factory(
      MembersInjector<DownloadCacheModel> downloadCacheModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.downloadCacheModelMembersInjector = downloadCacheModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadCacheModel get() {
    // Provider values are fetched per call in ServiceManager, CacheManager, Gson, Application
    // order because Java evaluates constructor arguments left to right.
    return MembersInjectors.injectMembers(downloadCacheModelMembersInjector, new DownloadCacheModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Gives the same result as the constructor with these arguments.
   */
  public static Factory<DownloadCacheModel> create(MembersInjector<DownloadCacheModel> downloadCacheModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new DownloadCacheModel_Factory(downloadCacheModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
