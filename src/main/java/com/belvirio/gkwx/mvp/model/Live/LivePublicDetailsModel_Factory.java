/*
 * Builds LivePublicDetailsModel objects for Dagger. It keeps one Provider for each constructor
 * argument and a MembersInjector for field injection, and stores them all unchanged. Nothing is
 * resolved until get() runs: get() draws one value from each provider, calls the constructor, then
 * runs member injection on the new object. A component first calls the static create() to wire the
 * providers once, and then calls get() whenever it needs a model.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivePublicDetailsModel_Factory implements Factory<LivePublicDetailsModel> {
  /**
   * Runs after the constructor, so any injected fields or methods on the model are filled in only
   * once the four constructor dependencies are in place.
   */
  private final MembersInjector<LivePublicDetailsModel> livePublicDetailsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores references; no provider is called here, so a dependency that cannot be built fails
   * at get(), not at wiring time.
   */
  public LivePublicDetailsModel_Factory(
      MembersInjector<LivePublicDetailsModel> livePublicDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.livePublicDetailsModelMembersInjector = livePublicDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivePublicDetailsModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // service, cache, Gson, application. The constructed model is then passed to injectMembers,
    // which returns that same instance with its members set. Every call builds a new object.
    return MembersInjectors.injectMembers(
        livePublicDetailsModelMembersInjector,
        new LivePublicDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<LivePublicDetailsModel> create(
      MembersInjector<LivePublicDetailsModel> livePublicDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LivePublicDetailsModel_Factory(
        livePublicDetailsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
