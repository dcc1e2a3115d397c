/*
 * Makes WrongTopicListModel objects on demand. create or the constructor stores a members injector
 * and four providers. get takes one value from each provider and builds the model with the service
 * manager, cache manager, Gson and Application, in that order. It then passes the new instance
 * through the members injector and returns the result. No instance is cached here, so repeated get
 * calls give separate models unless an outer scoped provider holds one.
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

public final class WrongTopicListModel_Factory implements Factory<WrongTopicListModel> {
  private final MembersInjector<WrongTopicListModel> wrongTopicListModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicListModel_Factory(
      MembersInjector<WrongTopicListModel> wrongTopicListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicListModelMembersInjector = wrongTopicListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicListModel get() {
    // The model's constructor reads auth values from SPUtils through the Application it receives,
    // so the Application provider must yield a usable instance. Member injection runs only after
    // that constructor has completed.
    return MembersInjectors.injectMembers(
        wrongTopicListModelMembersInjector,
        new WrongTopicListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<WrongTopicListModel> create(
      MembersInjector<WrongTopicListModel> wrongTopicListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicListModel_Factory(
        wrongTopicListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
