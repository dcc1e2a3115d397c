/*
 * Dagger factory for ReplaceMobileModel. Each get() takes values from the four providers,
 * constructs a model with them, and passes it through the members injector before returning. The
 * factory stores only the providers and the injector, never a model. Repeated get() calls
 * therefore return separate instances.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReplaceMobileModel_Factory implements Factory<ReplaceMobileModel> {
  /**
   * Runs after the constructor, so fields it sets are not yet available while the constructor
   * executes.
   */
  private final MembersInjector<ReplaceMobileModel> replaceMobileModelMembersInjector;

  /**
   * Kept as providers, so every get() asks them for a value again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReplaceMobileModel_Factory(
      MembersInjector<ReplaceMobileModel> replaceMobileModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.replaceMobileModelMembersInjector = replaceMobileModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order must match the constructor: service manager, cache manager, Gson, Application.
   */
  @Override
  public ReplaceMobileModel get() {
    return MembersInjectors.injectMembers(
        replaceMobileModelMembersInjector,
        new ReplaceMobileModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static factory method equal to calling the constructor with the same arguments in the same
   * order.
   */
  public static Factory<ReplaceMobileModel> create(
      MembersInjector<ReplaceMobileModel> replaceMobileModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReplaceMobileModel_Factory(
      replaceMobileModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
