/*
 * Constructs FMNewPlayModel instances for dependency injection. The constructor stores the members
 * injector and the four providers. get() draws one value from each provider in the model
 * constructor's order, creates the model, lets the members injector process it, and returns the
 * result. Since no instance is stored, each call produces a distinct model with its own copy of
 * the auth values read from SPUtils.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FMNewPlayModel_Factory implements Factory<FMNewPlayModel> {
  /**
   * Runs after the constructor on every new model, so members it sets are available only after
   * construction.
   */
  private final MembersInjector<FMNewPlayModel> fMNewPlayModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FMNewPlayModel_Factory(
      MembersInjector<FMNewPlayModel> fMNewPlayModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fMNewPlayModelMembersInjector = fMNewPlayModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FMNewPlayModel get() {
    // A provider that throws stops get() before any model is returned.
    return MembersInjectors.injectMembers(
        fMNewPlayModelMembersInjector,
        new FMNewPlayModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<FMNewPlayModel>.
   */
  public static Factory<FMNewPlayModel> create(
      MembersInjector<FMNewPlayModel> fMNewPlayModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FMNewPlayModel_Factory(
        fMNewPlayModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
