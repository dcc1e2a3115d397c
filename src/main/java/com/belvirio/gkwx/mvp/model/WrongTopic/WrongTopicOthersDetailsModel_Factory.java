/*
 * Produces WrongTopicOthersDetailsModel instances for Dagger. The constructor or the static create
 * method records one members injector and four providers. Every get call pulls a fresh value from
 * each provider and builds the model with the service manager, cache manager, Gson and
 * Application. It then runs member injection on that object and returns it. This class keeps no
 * built instance, so whether callers share a model depends on any scoping applied around this
 * factory.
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

public final class WrongTopicOthersDetailsModel_Factory implements Factory<WrongTopicOthersDetailsModel> {
  private final MembersInjector<WrongTopicOthersDetailsModel> wrongTopicOthersDetailsModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicOthersDetailsModel_Factory(
      MembersInjector<WrongTopicOthersDetailsModel>
          wrongTopicOthersDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicOthersDetailsModelMembersInjector =
        wrongTopicOthersDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicOthersDetailsModel get() {
    // The constructor runs first and reads the auth token, user id and auth code from SPUtils.
    // Member injection comes second, so values the constructor reads cannot come from injected
    // fields.
    return MembersInjectors.injectMembers(
        wrongTopicOthersDetailsModelMembersInjector,
        new WrongTopicOthersDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WrongTopicOthersDetailsModel> create(
      MembersInjector<WrongTopicOthersDetailsModel>
          wrongTopicOthersDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicOthersDetailsModel_Factory(
        wrongTopicOthersDetailsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
