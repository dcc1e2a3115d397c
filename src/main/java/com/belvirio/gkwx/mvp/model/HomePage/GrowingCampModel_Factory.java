/*
 * Supplies GrowingCampModel instances to the dependency graph. get() resolves the service manager,
 * cache manager, Gson and Application providers and builds the model from them. Because the
 * constructor reads auth values through SPUtils at that moment, each get() captures whatever is
 * stored then. The members injector then runs on the new instance, which is returned. create() is
 * a plain static wrapper around the constructor.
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

public final class GrowingCampModel_Factory implements Factory<GrowingCampModel> {
  /**
   * Fills injectable members of the model once construction is complete.
   */
  private final MembersInjector<GrowingCampModel> growingCampModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GrowingCampModel_Factory(
      MembersInjector<GrowingCampModel> growingCampModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.growingCampModelMembersInjector = growingCampModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new model is built for every call. Sharing across callers depends on the surrounding scope,
   * not on this method.
   */
  @Override
  public GrowingCampModel get() {
    return MembersInjectors.injectMembers(
        growingCampModelMembersInjector,
        new GrowingCampModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Stores its arguments without calling any provider.
   */
  public static Factory<GrowingCampModel> create(
      MembersInjector<GrowingCampModel> growingCampModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GrowingCampModel_Factory(
        growingCampModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
