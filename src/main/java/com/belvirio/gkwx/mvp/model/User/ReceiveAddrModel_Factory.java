/*
 * Dagger factory for ReceiveAddrModel. Each get() reads one value from each of the four providers
 * and calls the model's constructor with them. It then passes the result through the members
 * injector before returning it. No model is kept between calls, so every get() produces a new
 * instance. That instance has its own login values read from SPUtils.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveAddrModel_Factory implements Factory<ReceiveAddrModel> {
  /**
   * Fills injected fields after the constructor has run; anything it sets is unavailable inside
   * the constructor.
   */
  private final MembersInjector<ReceiveAddrModel> receiveAddrModelMembersInjector;

  /**
   * Each provider is asked again on every get(), never cached here.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReceiveAddrModel_Factory(
      MembersInjector<ReceiveAddrModel> receiveAddrModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.receiveAddrModelMembersInjector = receiveAddrModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values must line up with the constructor's parameters: service manager, cache
   * manager, Gson, Application.
   */
  @Override
  public ReceiveAddrModel get() {
    return MembersInjectors.injectMembers(
        receiveAddrModelMembersInjector,
        new ReceiveAddrModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor with identical arguments and order.
   */
  public static Factory<ReceiveAddrModel> create(
      MembersInjector<ReceiveAddrModel> receiveAddrModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReceiveAddrModel_Factory(
      receiveAddrModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
