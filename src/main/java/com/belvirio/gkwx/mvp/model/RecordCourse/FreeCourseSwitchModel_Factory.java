/*
 * Builds FreeCourseSwitchModel instances for dependency injection from four providers and a
 * members injector, all fixed when the factory is constructed. Each get call asks every provider
 * for a value and runs the model's constructor with those values in its parameter order. It then
 * passes the new instance through MembersInjectors.injectMembers, so member injection is applied
 * before the instance is returned. The static create method is the entry point that wraps the same
 * five arguments in a new factory.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeCourseSwitchModel_Factory implements Factory<FreeCourseSwitchModel> {
  private final MembersInjector<FreeCourseSwitchModel> freeCourseSwitchModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeCourseSwitchModel_Factory(
      MembersInjector<FreeCourseSwitchModel> freeCourseSwitchModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.freeCourseSwitchModelMembersInjector = freeCourseSwitchModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FreeCourseSwitchModel get() {
    // The provider order must match the constructor: service manager, cache manager, Gson,
    // Application. The constructor reads credentials through the Application, so that provider
    // must give a usable instance.
    return MembersInjectors.injectMembers(
        freeCourseSwitchModelMembersInjector,
        new FreeCourseSwitchModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<FreeCourseSwitchModel> create(
      MembersInjector<FreeCourseSwitchModel> freeCourseSwitchModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreeCourseSwitchModel_Factory(
        freeCourseSwitchModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
