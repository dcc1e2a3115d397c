/*
 * Builds GrowingFMModel objects for injection. get() takes one value from each of its four
 * providers, constructs the model in constructor parameter order, and then lets the members
 * injector finish the instance before returning it. The model's constructor reads SPUtils through
 * the Application it receives, so the provided Application must be usable at that point. create()
 * simply wraps its arguments in a new factory.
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

public final class GrowingFMModel_Factory implements Factory<GrowingFMModel> {
  /**
   * Used only inside get(), after the model has been constructed.
   */
  private final MembersInjector<GrowingFMModel> growingFMModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GrowingFMModel_Factory(
      MembersInjector<GrowingFMModel> growingFMModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.growingFMModelMembersInjector = growingFMModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls every provider each time, so a new model and fresh SPUtils reads result from each call.
   */
  @Override
  public GrowingFMModel get() {
    return MembersInjectors.injectMembers(
        growingFMModelMembersInjector,
        new GrowingFMModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Resolves nothing at creation time. Providers are first called when get() runs.
   */
  public static Factory<GrowingFMModel> create(
      MembersInjector<GrowingFMModel> growingFMModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GrowingFMModel_Factory(
        growingFMModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
