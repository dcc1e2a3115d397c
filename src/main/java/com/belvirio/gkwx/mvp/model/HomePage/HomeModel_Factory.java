/*
 * Builds HomeModel instances for dependency injection from four providers held in final fields.
 * Each get() pulls one value from every provider, passes them to the HomeModel constructor in its
 * parameter order, and then hands the new object to the members injector. This lets any member
 * injection run after construction. The factory keeps no state besides its providers, which are
 * fixed when it is created either directly or through create.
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

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeModelMembersInjector = homeModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a new HomeModel; whether the dependencies inside are shared between
   * calls depends only on how each provider scopes what it returns.
   */
  @Override
  public HomeModel get() {
    // The model is fully constructed before injectMembers runs, so any injected members are set
    // after the constructor's assignments.
    return MembersInjectors.injectMembers(
        homeModelMembersInjector,
        new HomeModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; returning the Factory interface lets callers
   * depend only on get().
   */
  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(
        homeModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
