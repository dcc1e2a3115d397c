/*
 * Builds RegisteredModel objects for a Dagger component. Four providers feed the constructor and a
 * MembersInjector completes each object. create() sets up the wiring, and each get() returns a
 * newly constructed, member-injected model.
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

public final class RegisteredModel_Factory implements Factory<RegisteredModel> {
  /**
   * Finishes each model after construction by injecting any remaining members.
   */
  private final MembersInjector<RegisteredModel> registeredModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers and the injector in final fields, calling none of them yet.
   */
  public RegisteredModel_Factory(
      MembersInjector<RegisteredModel> registeredModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.registeredModelMembersInjector = registeredModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisteredModel get() {
    // Pulls one value from each provider in parameter order and constructs the model. It then
    // returns the same instance after member injection. Repeated calls yield separate models.
    return MembersInjectors.injectMembers(
        registeredModelMembersInjector,
        new RegisteredModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry that the component uses to obtain this factory.
   */
  public static Factory<RegisteredModel> create(
      MembersInjector<RegisteredModel> registeredModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisteredModel_Factory(
        registeredModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
