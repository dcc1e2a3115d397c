/*
 * Builds WebModel instances for dependency injection. create stores a members injector with
 * providers for the service manager, cache manager, Gson and Application. Each get() takes one
 * value from each provider, constructs a new WebModel, applies the members injector and returns
 * the result. Nothing is kept between calls, so every get() gives a separate model, each reading
 * SPUtils in its own constructor.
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
public final class WebModel_Factory implements Factory<WebModel> {
  /**
   * Applied to each model after construction, so member injection never sees a partly built
   * object.
   */
  private final MembersInjector<WebModel> webModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; resolution is deferred until get().
   */
  public WebModel_Factory(
      MembersInjector<WebModel> webModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.webModelMembersInjector = webModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    // The provider values are passed in the WebModel constructor's parameter order: service
    // manager, cache manager, Gson, Application.
    return MembersInjectors.injectMembers(
        webModelMembersInjector,
        new WebModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the Factory interface type.
   */
  public static Factory<WebModel> create(
      MembersInjector<WebModel> webModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModel_Factory(
        webModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
