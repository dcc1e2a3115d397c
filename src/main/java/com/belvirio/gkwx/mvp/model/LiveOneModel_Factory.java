/*
 * Creates LiveOneModel instances: get() gets a value from each of its four providers, builds a
 * LiveOneModel with them in constructor order and returns it after the members injector has run on
 * it. Each call makes a new model, so any sharing comes from how the caller scopes this factory.
 * create is a static wrapper around the constructor that takes the same five arguments.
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

public final class LiveOneModel_Factory implements Factory<LiveOneModel> {
  /**
   * Runs after the constructor, so field or method injection on LiveOneModel comes last.
   */
  private final MembersInjector<LiveOneModel> liveOneModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveOneModel_Factory(
      MembersInjector<LiveOneModel> liveOneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveOneModelMembersInjector = liveOneModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveOneModel get() {
    return MembersInjectors.injectMembers(
        liveOneModelMembersInjector,
        new LiveOneModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Stores the providers as given; a null one fails only when get() asks it for a value.
   */
  public static Factory<LiveOneModel> create(
      MembersInjector<LiveOneModel> liveOneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveOneModel_Factory(
        liveOneModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
