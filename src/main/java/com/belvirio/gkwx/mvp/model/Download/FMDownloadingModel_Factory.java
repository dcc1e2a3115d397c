/*
 * Dagger Factory for FMDownloadingModel. It keeps a members injector and four providers, given
 * through the constructor or the static create. Each get call obtains one value per provider,
 * builds a fresh FMDownloadingModel with them, lets the members injector complete it and returns
 * the result. Calls never share an instance through this class.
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

public final class FMDownloadingModel_Factory implements Factory<FMDownloadingModel> {
  /**
   * Applied after construction; MembersInjectors.injectMembers returns the object it received.
   */
  private final MembersInjector<FMDownloadingModel> fMDownloadingModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FMDownloadingModel_Factory(
      MembersInjector<FMDownloadingModel> fMDownloadingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.fMDownloadingModelMembersInjector = fMDownloadingModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FMDownloadingModel get() {
    // Providers are read left to right in the model constructor's parameter order, once per call.
    return MembersInjectors.injectMembers(fMDownloadingModelMembersInjector, new FMDownloadingModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor with the same five arguments.
   */
  public static Factory<FMDownloadingModel> create(MembersInjector<FMDownloadingModel> fMDownloadingModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FMDownloadingModel_Factory(fMDownloadingModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
