/*
 * Builds a new OrderModel each time get() is called. It pulls one ServiceManager, CacheManager,
 * Gson and Application from the stored providers and passes them to the constructor, then runs the
 * members injector over the finished object before returning it. Nothing is cached here, so reuse
 * or scoping of the model must come from whatever wraps this factory. The static create method
 * only forwards its five arguments to the constructor.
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

public final class OrderModel_Factory implements Factory<OrderModel> {
  /**
   * Runs after the constructor, so any field or method injection OrderModel declares works on a
   * fully constructed object.
   */
  private final MembersInjector<OrderModel> orderModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderModel_Factory(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.orderModelMembersInjector = orderModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderModel get() {
    // The providers are queried in constructor-argument order (service manager, cache manager,
    // Gson, application), once per get() call.
    return MembersInjectors.injectMembers(
        orderModelMembersInjector,
        new OrderModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<OrderModel> create(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderModel_Factory(
        orderModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
