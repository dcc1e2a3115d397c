/*
 * Creates WrongTopicReviewListModel objects for Dagger. create or the constructor keeps a members
 * injector and four providers. Each get call takes one value from every provider and constructs
 * the model from the service manager, cache manager, Gson and Application. It then applies the
 * members injector to the new instance and returns it. Because no instance is retained here, each
 * get call returns a different model unless a scoped provider wraps this factory.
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

public final class WrongTopicReviewListModel_Factory implements Factory<WrongTopicReviewListModel> {
  private final MembersInjector<WrongTopicReviewListModel>
      wrongTopicReviewListModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicReviewListModel_Factory(
      MembersInjector<WrongTopicReviewListModel> wrongTopicReviewListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicReviewListModelMembersInjector = wrongTopicReviewListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicReviewListModel get() {
    // The model's constructor reads three auth values from SPUtils through the supplied
    // Application before member injection starts. A provider that throws stops the build before
    // any injection happens.
    return MembersInjectors.injectMembers(
        wrongTopicReviewListModelMembersInjector,
        new WrongTopicReviewListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WrongTopicReviewListModel> create(
      MembersInjector<WrongTopicReviewListModel> wrongTopicReviewListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicReviewListModel_Factory(
        wrongTopicReviewListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
