/*
 * Supplies EnjoyModel instances through dependency injection. Four providers feed the model's
 * constructor in the order ServiceManager, CacheManager, Gson, Application, and a members injector
 * is applied to the new object before get() returns it. The static create method wraps the same
 * five arguments in a new factory and adds no behaviour of its own.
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

public final class EnjoyModel_Factory implements Factory<EnjoyModel> {
  private final MembersInjector<EnjoyModel> enjoyModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EnjoyModel_Factory(
      MembersInjector<EnjoyModel> enjoyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.enjoyModelMembersInjector = enjoyModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnjoyModel get() {
    // Each call fetches fresh provider values and builds a separate model. Any sharing of one
    // EnjoyModel across callers must therefore be arranged outside this factory.
    return MembersInjectors.injectMembers(
        enjoyModelMembersInjector,
        new EnjoyModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<EnjoyModel> create(
      MembersInjector<EnjoyModel> enjoyModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EnjoyModel_Factory(
        enjoyModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
