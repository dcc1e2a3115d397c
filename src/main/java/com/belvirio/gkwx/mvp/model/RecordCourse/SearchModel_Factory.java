/*
 * Builds SearchModel objects on demand by pulling a ServiceManager, a CacheManager, a Gson and an
 * Application from their providers. It passes them to the model constructor in that order, then
 * hands the result to the members injector. The providers are asked again on every get(), so each
 * call yields a new model; the static create method simply wraps the constructor.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Applied to each model after its constructor returns, never before.
   */
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.searchModelMembersInjector = searchModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // Whatever the injector fills in comes after the constructor has already read the auth values
    // from SPUtils.
    return MembersInjectors.injectMembers(
        searchModelMembersInjector,
        new SearchModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same five arguments as the constructor, in the same order.
   */
  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModel_Factory(
        searchModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
