/*
 * Hands out RegisterSuccessModel instances through Dagger. It stores providers for the service
 * manager, cache manager, Gson and Application, plus a MembersInjector. Each get() asks every
 * provider for a value, builds the model and injects its members. create() is the static way to
 * wire the factory once.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterSuccessModel_Factory implements Factory<RegisterSuccessModel> {
  /**
   * Run on every model that get() creates, after the constructor.
   */
  private final MembersInjector<RegisterSuccessModel> registerSuccessModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Saves its arguments only; no dependency is obtained until get().
   */
  public RegisterSuccessModel_Factory(
      MembersInjector<RegisterSuccessModel> registerSuccessModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.registerSuccessModelMembersInjector = registerSuccessModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterSuccessModel get() {
    // The model's constructor reads SPUtils through the Application passed here. injectMembers
    // then returns that same model with its members filled, and every call builds a new instance.
    return MembersInjectors.injectMembers(
        registerSuccessModelMembersInjector,
        new RegisterSuccessModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static creator, the same as calling the constructor.
   */
  public static Factory<RegisterSuccessModel> create(
      MembersInjector<RegisterSuccessModel> registerSuccessModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterSuccessModel_Factory(
        registerSuccessModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
