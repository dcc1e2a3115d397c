/*
 * Builds WebNewModel instances for dependency injection. create stores a members injector and
 * providers for the service manager, cache manager, Gson and Application. Each get() resolves one
 * value from every provider, constructs a new WebNewModel, runs the members injector on it and
 * returns it. The factory keeps no instance, so every call produces a separate model, each with
 * its own SPUtils snapshot.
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
 * 支付微信支付
 */
public final class WebNewModel_Factory implements Factory<WebNewModel> {
  /**
   * Applied only after the constructor has returned, so member injection acts on a complete model.
   */
  private final MembersInjector<WebNewModel> webNewModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public WebNewModel_Factory(
      MembersInjector<WebNewModel> webNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.webNewModelMembersInjector = webNewModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebNewModel get() {
    // The provider values are passed in the constructor's parameter order: service manager, cache
    // manager, Gson, Application.
    return MembersInjectors.injectMembers(
        webNewModelMembersInjector,
        new WebNewModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Does the same as the constructor but hands the result back as the Factory interface.
   */
  public static Factory<WebNewModel> create(
      MembersInjector<WebNewModel> webNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebNewModel_Factory(
        webNewModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
