/*
 * Produces PackageCardModel instances for dependency injection. Each get call takes one value from
 * each of the four stored providers and passes them to the model's constructor in its declared
 * order. The new model then goes through MembersInjectors.injectMembers with the stored members
 * injector, so member injection runs before the model is handed back. The static create method
 * wraps the same five inputs in a new factory.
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

public final class PackageCardModel_Factory implements Factory<PackageCardModel> {
  private final MembersInjector<PackageCardModel> packageCardModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PackageCardModel_Factory(
      MembersInjector<PackageCardModel> packageCardModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.packageCardModelMembersInjector = packageCardModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageCardModel get() {
    // Construction comes first because the constructor already reads credentials through the
    // Application; member injection runs only on the finished object.
    return MembersInjectors.injectMembers(
        packageCardModelMembersInjector,
        new PackageCardModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<PackageCardModel> create(
      MembersInjector<PackageCardModel> packageCardModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PackageCardModel_Factory(
        packageCardModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
