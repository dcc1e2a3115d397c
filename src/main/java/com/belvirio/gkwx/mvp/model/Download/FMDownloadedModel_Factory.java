/*
 * Supplies FMDownloadedModel to Dagger through the Factory interface. The constructor, or create,
 * records one members injector and four providers in final fields. get pulls a value from each
 * provider, passes them into a new FMDownloadedModel, runs the injector on that object and returns
 * it, so each call builds its own instance.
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

public final class FMDownloadedModel_Factory implements Factory<FMDownloadedModel> {
  /**
   * Run on each new model after its constructor completes.
   */
  private final MembersInjector<FMDownloadedModel> fMDownloadedModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FMDownloadedModel_Factory(
      MembersInjector<FMDownloadedModel> fMDownloadedModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.fMDownloadedModelMembersInjector = fMDownloadedModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FMDownloadedModel get() {
    // Because Java evaluates arguments left to right, the providers are called in the order
    // ServiceManager, CacheManager, Gson, Application.
    return MembersInjectors.injectMembers(fMDownloadedModelMembersInjector, new FMDownloadedModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static form of the constructor; it returns a new factory each time it is called.
   */
  public static Factory<FMDownloadedModel> create(MembersInjector<FMDownloadedModel> fMDownloadedModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new FMDownloadedModel_Factory(fMDownloadedModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
