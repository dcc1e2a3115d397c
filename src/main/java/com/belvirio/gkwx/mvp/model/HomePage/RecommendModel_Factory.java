package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds RecommendModel instances for Dagger. get() takes the service manager, cache manager, Gson
 * and Application from their providers, constructs the model, then applies the members injector
 * before returning. Because providers rather than values are stored, every get() asks them again,
 * so repeated calls build separate models unless a scoped wrapper sits in front of this factory.
 */
public final class RecommendModel_Factory implements Factory<RecommendModel> {
  private final MembersInjector<RecommendModel> recommendModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RecommendModel_Factory(
      MembersInjector<RecommendModel> recommendModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.recommendModelMembersInjector = recommendModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendModel get() {  
    // Provider values are fetched in constructor parameter order, and member injection runs on the
    // finished object.
    return MembersInjectors.injectMembers(recommendModelMembersInjector, new RecommendModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only stores the given providers. Nothing is built until get() is called.
   */
  public static Factory<RecommendModel> create(
      MembersInjector<RecommendModel> recommendModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new RecommendModel_Factory(recommendModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
