/*
 * Creates a RecordModel on each get() call. It draws a ServiceManager, CacheManager, Gson and
 * Application from its providers, constructs the model, then passes the result through the members
 * injector before returning it. The factory keeps no instance between calls, so sharing one model
 * across a scope depends on the code that holds this factory. create is a static shortcut that
 * hands all five arguments straight to the constructor.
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

public final class RecordModel_Factory implements Factory<RecordModel> {
  /**
   * Applied to the already constructed model, so injected members are set only after the
   * constructor has read SPUtils.
   */
  private final MembersInjector<RecordModel> recordModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordModel_Factory(
      MembersInjector<RecordModel> recordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.recordModelMembersInjector = recordModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordModel get() {
    // The four providers are called in constructor-argument order, each exactly once per get()
    // call.
    return MembersInjectors.injectMembers(
        recordModelMembersInjector,
        new RecordModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<RecordModel> create(
      MembersInjector<RecordModel> recordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordModel_Factory(
        recordModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
