/*
 * Builds OneToOneModel instances for Dagger. The constructor stores one Provider per model
 * constructor dependency plus a MembersInjector. Each get() asks every provider for a value, calls
 * the model's constructor, then runs member injection on the new object. create is a static
 * shortcut to the constructor that hands the result back typed as a Factory; nothing is cached
 * here, so any reuse is left to whoever holds the factory.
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

public final class OneToOneModel_Factory implements Factory<OneToOneModel> {
  /**
   * Applied after construction to fill any injected fields or methods; the constructor has already
   * received its four arguments by then.
   */
  private final MembersInjector<OneToOneModel> oneToOneModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OneToOneModel_Factory(
      MembersInjector<OneToOneModel> oneToOneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.oneToOneModelMembersInjector = oneToOneModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneToOneModel get() {
    // Providers are read in the model's constructor-parameter order (service manager, cache
    // manager, Gson, application), and injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        oneToOneModelMembersInjector,
        new OneToOneModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<OneToOneModel> create(
      MembersInjector<OneToOneModel> oneToOneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OneToOneModel_Factory(
        oneToOneModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
