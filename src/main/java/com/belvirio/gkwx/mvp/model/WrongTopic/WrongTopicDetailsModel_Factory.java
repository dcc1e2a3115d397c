/*
 * Builds WrongTopicDetailsModel objects for Dagger. The constructor or create keeps a members
 * injector and four providers. Each get call asks every provider for a value, passes the four
 * values to the model's constructor, then runs the members injector on the new object and returns
 * it. Nothing is stored between calls, so each get makes a new model unless a scoped provider
 * around this factory reuses one.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WrongTopicDetailsModel_Factory implements Factory<WrongTopicDetailsModel> {
  private final MembersInjector<WrongTopicDetailsModel> wrongTopicDetailsModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicDetailsModel_Factory(
      MembersInjector<WrongTopicDetailsModel> wrongTopicDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicDetailsModelMembersInjector = wrongTopicDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicDetailsModel get() {
    // The constructor body finishes before member injection starts, so it cannot depend on fields
    // the injector fills. The providers are read in argument order: service manager, cache
    // manager, Gson, then Application. If one of them throws, no model is built and the injector
    // never runs.
    return MembersInjectors.injectMembers(
        wrongTopicDetailsModelMembersInjector,
        new WrongTopicDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WrongTopicDetailsModel> create(
      MembersInjector<WrongTopicDetailsModel> wrongTopicDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicDetailsModel_Factory(
        wrongTopicDetailsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
