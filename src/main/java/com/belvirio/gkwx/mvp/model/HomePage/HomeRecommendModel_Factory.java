/*
 * Produces HomeRecommendModel instances for the injection graph. It holds a members injector and
 * one provider for each constructor dependency, all assigned once in the constructor. get()
 * resolves ServiceManager, CacheManager, Gson and Application from their providers, constructs the
 * model with them, and runs the members injector over it before returning. Every get() call
 * therefore returns a new model, while any sharing of the dependencies is decided by the
 * providers.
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

public final class HomeRecommendModel_Factory implements Factory<HomeRecommendModel> {
  private final MembersInjector<HomeRecommendModel> homeRecommendModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Assignment only; no provider is touched until get() is called, so building the factory
   * triggers no dependency creation.
   */
  public HomeRecommendModel_Factory(
      MembersInjector<HomeRecommendModel> homeRecommendModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeRecommendModelMembersInjector = homeRecommendModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the four providers afresh on every call.
   */
  @Override
  public HomeRecommendModel get() {
    // injectMembers receives the finished object, so constructor assignments have happened before
    // any member injection.
    return MembersInjectors.injectMembers(
        homeRecommendModelMembersInjector,
        new HomeRecommendModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same effect as calling the constructor; callers that hold the result see only the Factory
   * interface.
   */
  public static Factory<HomeRecommendModel> create(
      MembersInjector<HomeRecommendModel> homeRecommendModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeRecommendModel_Factory(
        homeRecommendModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
