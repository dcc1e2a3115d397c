/*
 * Builds EnjoyNewModel instances for the injection graph. Its get() method draws one value from
 * each of four providers, passes them to the model's constructor as ServiceManager, CacheManager,
 * Gson, Application, and then runs the members injector on the result. create is a static
 * convenience that returns a factory holding the same five arguments.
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

public final class EnjoyNewModel_Factory implements Factory<EnjoyNewModel> {
  private final MembersInjector<EnjoyNewModel> enjoyNewModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EnjoyNewModel_Factory(
      MembersInjector<EnjoyNewModel> enjoyNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.enjoyNewModelMembersInjector = enjoyNewModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnjoyNewModel get() {
    // The new model is fully constructed before member injection is applied. Nothing is cached, so
    // every get() returns a different EnjoyModel-style instance of EnjoyNewModel.
    return MembersInjectors.injectMembers(
        enjoyNewModelMembersInjector,
        new EnjoyNewModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<EnjoyNewModel> create(
      MembersInjector<EnjoyNewModel> enjoyNewModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EnjoyNewModel_Factory(
        enjoyNewModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
