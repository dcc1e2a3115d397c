package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating LiveDownloadedModel objects.
 */
public final class LiveDownloadedModel_Factory implements Factory<LiveDownloadedModel> {
  
  /**
   * Runs on each new model only after the constructor returns, so no injected member is set yet
   * while the constructor reads SPUtils.
   */
  private final MembersInjector<LiveDownloadedModel> liveDownloadedModelMembersInjector;

/** The service manager provider. */
  private final Provider<ServiceManager> serviceManagerProvider;

/** The cache manager provider. */
  private final Provider<CacheManager> cacheManagerProvider;

/** The gson provider. */
  private final Provider<Gson> gsonProvider;

/** The application provider. */
  private final Provider<Application> applicationProvider;

/**
 * Providers are only stored here; nothing is resolved until get() is called.
 */
public LiveDownloadedModel_Factory(
MembersInjector<LiveDownloadedModel> liveDownloadedModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
    this.liveDownloadedModelMembersInjector = liveDownloadedModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new model with no caching, pulling one value from each provider in
   * constructor parameter order. Each call therefore rereads the credentials through SPUtils, and
   * a provider that fails stops the model from being built.
   */
  @Override
  public LiveDownloadedModel get() {
    return MembersInjectors.injectMembers(
            liveDownloadedModelMembersInjector,
            new LiveDownloadedModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Creates a new instance of this class.
   * 
   * @param liveDownloadedModelMembersInjector The live downloaded model members injector.
   * @param serviceManagerProvider The service manager provider.
   * @param cacheManagerProvider The cache manager provider.
   * @param gsonProvider The gson provider.
   * @param applicationProvider The application provider.
   * @return a new instance of this class.
   */
  public static Factory<LiveDownloadedModel> create(
  MembersInjector<LiveDownloadedModel> liveDownloadedModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
      return new LiveDownloadedModel_Factory(liveDownloadedModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
