/*
 * Builds ThirdPartyLoginModel instances for Dagger. get() takes a fresh value from each of the
 * four providers and passes them to the model's constructor in ServiceManager, CacheManager, Gson,
 * Application order. It then runs the members injector on the new object before returning it. The
 * injector and providers are fixed at construction, and create() only wraps the constructor.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThirdPartyLoginModel_Factory implements Factory<ThirdPartyLoginModel> {
  /**
   * Used after construction to apply any field or method injection; injectMembers hands back the
   * same instance it was given.
   */
  private final MembersInjector<ThirdPartyLoginModel> thirdPartyLoginModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThirdPartyLoginModel_Factory(
      MembersInjector<ThirdPartyLoginModel> thirdPartyLoginModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.thirdPartyLoginModelMembersInjector = thirdPartyLoginModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThirdPartyLoginModel get() {
    // Every call builds a new model and asks each provider again, so any reuse of the model or its
    // dependencies comes from how those providers and this factory are scoped, not from this
    // method.
    return MembersInjectors.injectMembers(
        thirdPartyLoginModelMembersInjector,
        new ThirdPartyLoginModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ThirdPartyLoginModel> create(
      MembersInjector<ThirdPartyLoginModel> thirdPartyLoginModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ThirdPartyLoginModel_Factory(
        thirdPartyLoginModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
