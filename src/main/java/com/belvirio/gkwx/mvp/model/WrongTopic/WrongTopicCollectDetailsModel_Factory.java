/*
 * Produces WrongTopicCollectDetailsModel instances for Dagger. get gets a service manager, cache
 * manager, Gson and Application from the stored providers, passes them to the @Inject constructor
 * in that order, and then runs the members injector on the result. Because no instance is stored,
 * each get call creates a new model. create is a static route to the same constructor.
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

public final class WrongTopicCollectDetailsModel_Factory implements Factory<WrongTopicCollectDetailsModel> {
  /**
   * This injector is applied after construction, so any member injection sees the values already
   * read from SPUtils.
   */
  private final MembersInjector<WrongTopicCollectDetailsModel> wrongTopicCollectDetailsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicCollectDetailsModel_Factory(
      MembersInjector<WrongTopicCollectDetailsModel> wrongTopicCollectDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicCollectDetailsModelMembersInjector = wrongTopicCollectDetailsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicCollectDetailsModel get() {
    // Each call to get invokes every provider once, so four provider lookups happen per model
    // built.
    return MembersInjectors.injectMembers(
        wrongTopicCollectDetailsModelMembersInjector,
        new WrongTopicCollectDetailsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This only wraps the five arguments; none of the providers is touched here.
   */
  public static Factory<WrongTopicCollectDetailsModel> create(
      MembersInjector<WrongTopicCollectDetailsModel> wrongTopicCollectDetailsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicCollectDetailsModel_Factory(
        wrongTopicCollectDetailsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
