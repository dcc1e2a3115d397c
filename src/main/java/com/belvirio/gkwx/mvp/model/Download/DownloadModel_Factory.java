/*
 * Implements Dagger's Factory for DownloadModel. It holds a members injector and providers for
 * ServiceManager, CacheManager, Gson and Application, set once through the constructor or create.
 * On each get it draws one value from every provider, constructs a new DownloadModel, runs member
 * injection on it and returns it, keeping no reference to the object afterwards.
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

public final class DownloadModel_Factory implements Factory<DownloadModel> {
  /**
   * Applied to the DownloadModel only after its constructor, including the SPUtils reads, has run.
   */
  private final MembersInjector<DownloadModel> downloadModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadModel_Factory(
      MembersInjector<DownloadModel> downloadModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.downloadModelMembersInjector = downloadModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadModel get() {
    // Providers are asked left to right, matching the model's constructor parameters.
    return MembersInjectors.injectMembers(downloadModelMembersInjector, new DownloadModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<DownloadModel> create(MembersInjector<DownloadModel> downloadModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new DownloadModel_Factory(downloadModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
