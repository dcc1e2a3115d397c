/*
 * Produces GrowingFamilyModel objects for the dependency graph. Each get() pulls the service
 * manager, cache manager, Gson and Application from their providers, builds the model, and runs
 * the members injector on it before returning. Every call makes a separate model with its own
 * empty loadedKeys set, so each one forces its own category refresh on first use. create() only
 * stores the injector and providers.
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

public final class GrowingFamilyModel_Factory implements Factory<GrowingFamilyModel> {
  /**
   * Completes injection of any remaining members on the built instance.
   */
  private final MembersInjector<GrowingFamilyModel> growingFamilyModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GrowingFamilyModel_Factory(
      MembersInjector<GrowingFamilyModel> growingFamilyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.growingFamilyModelMembersInjector = growingFamilyModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor arguments follow the parameter order exactly. Swapping providers of the two
   * manager types would break the model.
   */
  @Override
  public GrowingFamilyModel get() {
    return MembersInjectors.injectMembers(
        growingFamilyModelMembersInjector,
        new GrowingFamilyModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static wrapper; no provider is called until get().
   */
  public static Factory<GrowingFamilyModel> create(
      MembersInjector<GrowingFamilyModel> growingFamilyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GrowingFamilyModel_Factory(
        growingFamilyModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
