/*
 * Builds an OthersWrongTopicModel for Dagger. get takes one value from each of the four providers,
 * passes them to the @Inject constructor in its parameter order, and then runs the members
 * injector on the new object before returning it. The factory keeps no instance, so every get call
 * creates a new model. create is a static shorthand for the constructor.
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

public final class OthersWrongTopicModel_Factory implements Factory<OthersWrongTopicModel> {
  /**
   * This injector runs after construction, so any member injection happens after the constructor
   * has already read SPUtils.
   */
  private final MembersInjector<OthersWrongTopicModel> othersWrongTopicModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OthersWrongTopicModel_Factory(
      MembersInjector<OthersWrongTopicModel> othersWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.othersWrongTopicModelMembersInjector = othersWrongTopicModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OthersWrongTopicModel get() {
    // The providers are called in argument order, starting with the service manager. If one of
    // them throws, no model is built and the members injector never runs.
    return MembersInjectors.injectMembers(
        othersWrongTopicModelMembersInjector,
        new OthersWrongTopicModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and wraps them without calling any provider,
   * so nothing is built until get is called.
   */
  public static Factory<OthersWrongTopicModel> create(
      MembersInjector<OthersWrongTopicModel> othersWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OthersWrongTopicModel_Factory(
        othersWrongTopicModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
