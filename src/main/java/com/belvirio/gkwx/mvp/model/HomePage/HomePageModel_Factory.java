/*
 * Creates HomePageModel objects on demand for the injector. The constructor only saves four
 * providers and a members injector. get() then asks each provider for a value, builds a
 * HomePageModel with them and passes the result through the members injector before returning it.
 * Because the HomePageModel constructor itself reads SPUtils, each get() also reads the stored
 * token, user id and code at that moment.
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

public final class HomePageModel_Factory implements Factory<HomePageModel> {
  private final MembersInjector<HomePageModel> homePageModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * All five arguments are kept as given and used unchanged on every get().
   */
  public HomePageModel_Factory(
      MembersInjector<HomePageModel> homePageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homePageModelMembersInjector = homePageModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider calls appear in the constructor's parameter order: ServiceManager, CacheManager,
   * Gson, then Application.
   */
  @Override
  public HomePageModel get() {
    // Member injection is applied to the already-constructed instance, so it runs after the
    // constructor has read the credentials.
    return MembersInjectors.injectMembers(
        homePageModelMembersInjector,
        new HomePageModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut that wraps the same five arguments in a new factory and exposes it only
   * through the Factory interface.
   */
  public static Factory<HomePageModel> create(
      MembersInjector<HomePageModel> homePageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomePageModel_Factory(
        homePageModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
