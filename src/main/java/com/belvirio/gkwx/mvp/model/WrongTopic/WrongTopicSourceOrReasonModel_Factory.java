/*
 * Builds WrongTopicSourceOrReasonModel instances for Dagger. The constructor or create stores a
 * members injector and four providers. On each get, every provider is asked for a value, the model
 * is built from the service manager, cache manager, Gson and Application, and the members injector
 * then runs on that object before it is returned. This factory holds no built instance, so two get
 * calls give two models unless an enclosing scoped provider keeps one.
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

public final class WrongTopicSourceOrReasonModel_Factory
    implements Factory<WrongTopicSourceOrReasonModel> {
  private final MembersInjector<WrongTopicSourceOrReasonModel>
      wrongTopicSourceOrReasonModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicSourceOrReasonModel_Factory(
      MembersInjector<WrongTopicSourceOrReasonModel>
          wrongTopicSourceOrReasonModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicSourceOrReasonModelMembersInjector =
        wrongTopicSourceOrReasonModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicSourceOrReasonModel get() {
    // The constructor reads only the token and user id from SPUtils at this point. The auth code
    // is fetched later, inside the request method, so building the model does not read it.
    return MembersInjectors.injectMembers(
        wrongTopicSourceOrReasonModelMembersInjector,
        new WrongTopicSourceOrReasonModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WrongTopicSourceOrReasonModel> create(
      MembersInjector<WrongTopicSourceOrReasonModel>
          wrongTopicSourceOrReasonModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicSourceOrReasonModel_Factory(
        wrongTopicSourceOrReasonModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
