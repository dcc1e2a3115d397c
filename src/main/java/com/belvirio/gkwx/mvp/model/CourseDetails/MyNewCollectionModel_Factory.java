/*
 * Creates MyNewCollectionModel instances for Dagger. It stores a members injector plus providers
 * for ServiceManager, CacheManager, Gson and Application. get builds a fresh model from one value
 * of each provider, passes it through the members injector and returns the result. The static
 * create method is a shorter way to call the constructor with the same five arguments.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyNewCollectionModel_Factory implements Factory<MyNewCollectionModel> {
  /**
   * Applied to the model after construction; injectMembers returns the same object it was given.
   */
  private final MembersInjector<MyNewCollectionModel> myNewCollectionModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyNewCollectionModel_Factory(
      MembersInjector<MyNewCollectionModel> myNewCollectionModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.myNewCollectionModelMembersInjector = myNewCollectionModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyNewCollectionModel get() {
    // A new object is constructed on every call, and the providers are queried left to right in
    // the order of the model's constructor parameters.
    return MembersInjectors.injectMembers(myNewCollectionModelMembersInjector, new MyNewCollectionModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MyNewCollectionModel> create(MembersInjector<MyNewCollectionModel> myNewCollectionModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new MyNewCollectionModel_Factory(myNewCollectionModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
