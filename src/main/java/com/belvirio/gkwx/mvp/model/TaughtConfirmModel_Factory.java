/*
 * Produces a TaughtConfirmModel on each get() call. It retrieves a ServiceManager, CacheManager,
 * Gson and Application from the providers, hands them to the constructor, and passes the new
 * object through the members injector before returning it. Since the factory stores no model,
 * repeated calls give separate instances unless an outer wrapper caches one. create is a static
 * helper that constructs the factory from the same five arguments.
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

public final class TaughtConfirmModel_Factory implements Factory<TaughtConfirmModel> {
  /**
   * Runs on the model after its constructor, so injected members are set once the stored
   * credentials have been read.
   */
  private final MembersInjector<TaughtConfirmModel> taughtConfirmModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaughtConfirmModel_Factory(
      MembersInjector<TaughtConfirmModel> taughtConfirmModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.taughtConfirmModelMembersInjector = taughtConfirmModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaughtConfirmModel get() {
    // Calls the four providers once each, in the order of the model constructor's parameters, then
    // returns the object produced by injectMembers.
    return MembersInjectors.injectMembers(
        taughtConfirmModelMembersInjector,
        new TaughtConfirmModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<TaughtConfirmModel> create(
      MembersInjector<TaughtConfirmModel> taughtConfirmModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaughtConfirmModel_Factory(
        taughtConfirmModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
