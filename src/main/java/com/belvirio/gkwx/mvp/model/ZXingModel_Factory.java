/*
 * Builds ZXingModel instances for dependency injection. create stores a members injector with
 * providers for the service manager, cache manager, Gson and Application. Each get() resolves
 * every provider, constructs a new ZXingModel, applies the members injector and returns it. No
 * instance is kept between calls, so each get() creates a separate model that reads SPUtils again
 * in its constructor.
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

/**
 * 扫一扫
 */
public final class ZXingModel_Factory implements Factory<ZXingModel> {
  /**
   * Run on each new model only after its constructor has finished.
   */
  private final MembersInjector<ZXingModel> zXingModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; no dependency is fetched until get().
   */
  public ZXingModel_Factory(
      MembersInjector<ZXingModel> zXingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.zXingModelMembersInjector = zXingModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZXingModel get() {
    // The provider values go in the ZXingModel constructor's parameter order: service manager,
    // cache manager, Gson, Application.
    return MembersInjectors.injectMembers(
        zXingModelMembersInjector,
        new ZXingModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Does the same as the constructor but is typed as the Factory interface.
   */
  public static Factory<ZXingModel> create(
      MembersInjector<ZXingModel> zXingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZXingModel_Factory(
        zXingModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
