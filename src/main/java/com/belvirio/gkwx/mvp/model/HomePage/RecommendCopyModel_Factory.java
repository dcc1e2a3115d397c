/*
 * Builds RecommendCopyModel instances for Dagger. get() asks each of the four providers for its
 * value, calls the @Inject constructor with them, then runs the members injector on the new object
 * before returning it. The providers themselves are held, not their values, so each get() fetches
 * again, and whether that yields shared instances depends on how those providers are scoped.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendCopyModel_Factory implements Factory<RecommendCopyModel> {
  private final MembersInjector<RecommendCopyModel> recommendCopyModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RecommendCopyModel_Factory(
      MembersInjector<RecommendCopyModel> recommendCopyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.recommendCopyModelMembersInjector = recommendCopyModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendCopyModel get() {  
    // Arguments follow the constructor's parameter order: service manager, cache manager, Gson,
    // Application. Member injection runs only after construction finishes.
    return MembersInjectors.injectMembers(recommendCopyModelMembersInjector, new RecommendCopyModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<RecommendCopyModel> create(
      MembersInjector<RecommendCopyModel> recommendCopyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new RecommendCopyModel_Factory(recommendCopyModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
