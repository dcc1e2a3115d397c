/*
 * Produces OrderDetailsModel instances for Dagger. It keeps a members injector and four providers
 * passed in through the constructor or create. On each get() it resolves the ServiceManager,
 * CacheManager, Gson and Application providers, passes those values to the model constructor,
 * applies the members injector and returns the result. Each call builds a fresh model with a fresh
 * credential snapshot.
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

public final class OrderDetailsModel_Factory implements Factory<OrderDetailsModel> {
  private final MembersInjector<OrderDetailsModel> orderDetailsModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Holds the injector and providers as given; none of them is called here.
   */
  public OrderDetailsModel_Factory(
      MembersInjector<OrderDetailsModel> orderDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.orderDetailsModelMembersInjector = orderDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailsModel get() {
    // Provider values are fetched in argument order, and member injection runs only after the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        orderDetailsModelMembersInjector,
        new OrderDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static creation method equal to the constructor, returning the factory as its Factory
   * interface.
   */
  public static Factory<OrderDetailsModel> create(
      MembersInjector<OrderDetailsModel> orderDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailsModel_Factory(orderDetailsModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
