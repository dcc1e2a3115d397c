/*
 * Builds AddicDialogModel instances for dependency injection. Each get() takes one value from each
 * of the four providers and passes them to the model's constructor in the order ServiceManager,
 * CacheManager, Gson, Application. It then runs the members injector on the new object before
 * returning it. The static create method only wraps the same five arguments in a new factory, so
 * whether values are shared across calls depends on the providers passed in.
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

public final class AddicDialogModel_Factory implements Factory<AddicDialogModel> {
  private final MembersInjector<AddicDialogModel> addicDialogModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddicDialogModel_Factory(
      MembersInjector<AddicDialogModel> addicDialogModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.addicDialogModelMembersInjector = addicDialogModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddicDialogModel get() {
    // The model is fully constructed before the members injector sees it. get() creates a new
    // model on every call, so any reuse of one instance has to come from outside this factory.
    return MembersInjectors.injectMembers(
        addicDialogModelMembersInjector,
        new AddicDialogModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<AddicDialogModel> create(
      MembersInjector<AddicDialogModel> addicDialogModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddicDialogModel_Factory(
        addicDialogModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
