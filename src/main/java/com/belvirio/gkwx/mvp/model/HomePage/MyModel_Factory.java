/*
 * Builds MyModel objects for the injector. The constructor stores a members injector and providers
 * for ServiceManager, CacheManager, Gson and Application. Each get() takes one value from every
 * provider, constructs a new MyModel in that order, and passes it to the members injector before
 * handing it back. Unlike the HomePageModel constructor, the MyModel constructor reads nothing
 * from SPUtils, so building one has no side effects beyond what the providers do.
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

public final class MyModel_Factory implements Factory<MyModel> {
  private final MembersInjector<MyModel> myModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed; none is asked for a value at this point.
   */
  public MyModel_Factory(
      MembersInjector<MyModel> myModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myModelMembersInjector = myModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new MyModel is built on every call.
   */
  @Override
  public MyModel get() {
    // Injection of members happens after construction, on the instance the constructor has already
    // filled in.
    return MembersInjectors.injectMembers(
        myModelMembersInjector,
        new MyModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static factory method that wraps the arguments in a new MyModel_Factory.
   */
  public static Factory<MyModel> create(
      MembersInjector<MyModel> myModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyModel_Factory(
        myModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
