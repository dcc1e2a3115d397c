/*
 * Creates GrowingUpModel objects for injection. get() calls each of the four providers once,
 * builds the model with those values, and returns it after the members injector has processed it.
 * Since each call yields a new model, each one starts with an empty loadedKeys set and a fresh
 * SPUtils snapshot. create() is the static way to obtain this factory and does no work beyond
 * storing its arguments.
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

public final class GrowingUpModel_Factory implements Factory<GrowingUpModel> {
  /**
   * Run on each newly constructed model inside get().
   */
  private final MembersInjector<GrowingUpModel> growingUpModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GrowingUpModel_Factory(
      MembersInjector<GrowingUpModel> growingUpModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.growingUpModelMembersInjector = growingUpModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values go in constructor order: service manager, cache manager, Gson, Application.
   */
  @Override
  public GrowingUpModel get() {
    return MembersInjectors.injectMembers(
        growingUpModelMembersInjector,
        new GrowingUpModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only keeps references to its arguments. Resolution happens later, in get().
   */
  public static Factory<GrowingUpModel> create(
      MembersInjector<GrowingUpModel> growingUpModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GrowingUpModel_Factory(
        growingUpModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
