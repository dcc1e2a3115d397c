/*
 * Builds OneToOneDetailsModel instances for Dagger. The constructor and the static create method
 * only store a members injector and four providers. Each get() call pulls a ServiceManager,
 * CacheManager, Gson and Application from those providers, passes them to the model constructor,
 * runs the members injector on the new object and returns it. get() caches nothing, so every call
 * yields a separate model with its own credential snapshot.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OneToOneDetailsModel_Factory implements Factory<OneToOneDetailsModel> {
  private final MembersInjector<OneToOneDetailsModel> oneToOneDetailsModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public OneToOneDetailsModel_Factory(
      MembersInjector<OneToOneDetailsModel> oneToOneDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.oneToOneDetailsModelMembersInjector = oneToOneDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneToOneDetailsModel get() {
    // The providers are queried in constructor-argument order, ServiceManager first. Member
    // injection happens only after the constructor returns, so injected members are not set yet
    // while the constructor reads SPUtils.
    return MembersInjectors.injectMembers(
        oneToOneDetailsModelMembersInjector,
        new OneToOneDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<OneToOneDetailsModel> create(
      MembersInjector<OneToOneDetailsModel> oneToOneDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OneToOneDetailsModel_Factory(oneToOneDetailsModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
