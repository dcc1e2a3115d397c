package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies YearCardModel instances. get() takes a ServiceManager, a CacheManager, a Gson and an
 * Application from the providers and constructs the model with them in that order. It then passes
 * the model through the members injector before returning it. Each call constructs anew, so
 * separate calls never share token or key state; create just forwards to the constructor.
 */
public final class YearCardModel_Factory implements Factory<YearCardModel> {
  /**
   * Runs on each built model after construction completes.
   */
  private final MembersInjector<YearCardModel> yearCardModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public YearCardModel_Factory(
      MembersInjector<YearCardModel> yearCardModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.yearCardModelMembersInjector = yearCardModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YearCardModel get() {
    // The helper returns the injected instance itself, which get() hands back.
    return MembersInjectors.injectMembers(
        yearCardModelMembersInjector,
        new YearCardModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the five constructor arguments and returns a new factory wrapping them.
   */
  public static Factory<YearCardModel> create(
      MembersInjector<YearCardModel> yearCardModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new YearCardModel_Factory(
        yearCardModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
