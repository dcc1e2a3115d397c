/*
 * Builds MyCollectWrongTopicModel instances for Dagger. It holds a MembersInjector and one
 * Provider per constructor argument. On each get() it draws ServiceManager, CacheManager, Gson and
 * Application from their Providers, constructs the model and passes it through the MembersInjector
 * before returning it. create() is a static method that forwards the same arguments to the
 * constructor.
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

public final class MyCollectWrongTopicModel_Factory implements Factory<MyCollectWrongTopicModel> {
  /**
   * Used only inside get(), after the model's constructor has already read its credentials from
   * SPUtils.
   */
  private final MembersInjector<MyCollectWrongTopicModel> myCollectWrongTopicModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCollectWrongTopicModel_Factory(
      MembersInjector<MyCollectWrongTopicModel> myCollectWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myCollectWrongTopicModelMembersInjector = myCollectWrongTopicModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectWrongTopicModel get() {
    // Construction happens first, and the model's constructor reads SPUtils through the
    // Application from applicationProvider, so that Provider must yield a usable Application
    // before injectMembers runs.
    return MembersInjectors.injectMembers(
        myCollectWrongTopicModelMembersInjector,
        new MyCollectWrongTopicModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns a new Factory on each call; the arguments are stored as given.
   */
  public static Factory<MyCollectWrongTopicModel> create(
      MembersInjector<MyCollectWrongTopicModel> myCollectWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyCollectWrongTopicModel_Factory(
        myCollectWrongTopicModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
