/*
 * Creates FoundModel objects for dependency injection. Each get() asks every provider for a value
 * and passes the values to the FoundModel constructor in its parameter order. It then hands the
 * new object to the members injector, which returns it after filling any injectable members. A
 * fresh model is built on every get(), so any reuse has to come from the scope or caching around
 * this factory.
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

public final class FoundModel_Factory implements Factory<FoundModel> {
  /**
   * Applied to the finished instance after the constructor has run, never before it.
   */
  private final MembersInjector<FoundModel> foundModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FoundModel_Factory(
      MembersInjector<FoundModel> foundModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.foundModelMembersInjector = foundModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in constructor order: service manager, cache manager, Gson, Application. If
   * any provider throws, no model is returned.
   */
  @Override
  public FoundModel get() {
    return MembersInjectors.injectMembers(
        foundModelMembersInjector,
        new FoundModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only stores the injector and providers it is given. Nothing is resolved until get() is called.
   */
  public static Factory<FoundModel> create(
      MembersInjector<FoundModel> foundModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FoundModel_Factory(
        foundModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
