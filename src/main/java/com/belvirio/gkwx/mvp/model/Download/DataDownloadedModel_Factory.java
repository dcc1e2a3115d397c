/*
 * Produces DataDownloadedModel objects for Dagger. One members injector and four providers are
 * captured at construction, either directly or via create. Every get call takes a fresh value from
 * each provider, constructs a new DataDownloadedModel, runs the members injector on it and hands
 * that same object back. No instance is shared between calls by this class.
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

public final class DataDownloadedModel_Factory implements Factory<DataDownloadedModel> {
  /**
   * Used inside get, only after the model's constructor has finished.
   */
  private final MembersInjector<DataDownloadedModel> dataDownloadedModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The model passes this Application to SPUtils.getInstance, so the strings the model stores are
   * read through whatever this provider supplies.
   */
  private final Provider<Application> applicationProvider;

  public DataDownloadedModel_Factory(
      MembersInjector<DataDownloadedModel> dataDownloadedModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.dataDownloadedModelMembersInjector = dataDownloadedModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataDownloadedModel get() {
    return MembersInjectors.injectMembers(dataDownloadedModelMembersInjector, new DataDownloadedModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same five arguments.
   */
  public static Factory<DataDownloadedModel> create(MembersInjector<DataDownloadedModel> dataDownloadedModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new DataDownloadedModel_Factory(dataDownloadedModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
