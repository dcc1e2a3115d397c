/*
 * Creates OrderListModel instances for Dagger. The members injector and the providers for
 * ServiceManager, CacheManager, Gson and Application are stored at construction. Each get() call
 * resolves all four providers, constructs a new model from them, runs member injection on that
 * object and returns it. Nothing is kept between calls, so two calls produce two separate models.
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

public final class OrderListModel_Factory implements Factory<OrderListModel> {
  private final MembersInjector<OrderListModel> orderListModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Only stores the dependencies; no provider is called until get() runs.
   */
  public OrderListModel_Factory(
      MembersInjector<OrderListModel> orderListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.orderListModelMembersInjector = orderListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderListModel get() {
    // The constructor runs before member injection, so injected members are still unset while it
    // reads SPUtils.
    return MembersInjectors.injectMembers(
        orderListModelMembersInjector,
        new OrderListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that hands back the factory as a Factory.
   */
  public static Factory<OrderListModel> create(
      MembersInjector<OrderListModel> orderListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderListModel_Factory(orderListModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
