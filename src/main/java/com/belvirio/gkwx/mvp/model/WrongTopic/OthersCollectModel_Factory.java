/*
 * Builds OthersCollectModel instances for Dagger. It keeps a MembersInjector and one Provider for
 * each constructor argument. Each get() draws ServiceManager, CacheManager, Gson and Application,
 * constructs the model and passes it through the MembersInjector before returning. create() is a
 * static method that forwards the same five arguments to the constructor.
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

public final class OthersCollectModel_Factory implements Factory<OthersCollectModel> {
  /**
   * Runs on the finished object, after the constructor has already read its credentials.
   */
  private final MembersInjector<OthersCollectModel> othersCollectModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OthersCollectModel_Factory(
      MembersInjector<OthersCollectModel> othersCollectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.othersCollectModelMembersInjector = othersCollectModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OthersCollectModel get() {
    // The model's constructor reads SPUtils through the Application from applicationProvider, so
    // that Provider must return a usable Application before member injection runs.
    return MembersInjectors.injectMembers(
        othersCollectModelMembersInjector,
        new OthersCollectModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns a new Factory on each call, storing the arguments as given.
   */
  public static Factory<OthersCollectModel> create(
      MembersInjector<OthersCollectModel> othersCollectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OthersCollectModel_Factory(
        othersCollectModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
