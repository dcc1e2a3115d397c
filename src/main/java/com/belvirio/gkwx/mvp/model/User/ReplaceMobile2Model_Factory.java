/*
 * Dagger factory for ReplaceMobile2Model. get() obtains a service manager, cache manager, Gson and
 * Application from the providers and builds a model. It then lets the members injector fill any
 * injected fields and returns the model. No model is held between calls, so each get() creates a
 * new one. That model's token and userId are read from SPUtils at construction.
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

public final class ReplaceMobile2Model_Factory implements Factory<ReplaceMobile2Model> {
  /**
   * Applied only after construction completes, so the constructor must not use fields this
   * injector sets.
   */
  private final MembersInjector<ReplaceMobile2Model> replaceMobile2ModelMembersInjector;

  /**
   * Stored as providers so that values are obtained per get() call.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReplaceMobile2Model_Factory(
      MembersInjector<ReplaceMobile2Model> replaceMobile2ModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.replaceMobile2ModelMembersInjector = replaceMobile2ModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments are passed in the constructor's order: service manager, cache manager, Gson,
   * Application.
   */
  @Override
  public ReplaceMobile2Model get() {
    return MembersInjectors.injectMembers(
        replaceMobile2ModelMembersInjector,
        new ReplaceMobile2Model(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static helper that only forwards its five arguments, in order, to the constructor.
   */
  public static Factory<ReplaceMobile2Model> create(
      MembersInjector<ReplaceMobile2Model> replaceMobile2ModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReplaceMobile2Model_Factory(
      replaceMobile2ModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
