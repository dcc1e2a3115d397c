/*
 * Supplies OwnCollectModel instances to Dagger. get pulls the service manager, cache manager, Gson
 * and Application from their providers in that order, constructs the model, and passes it through
 * the members injector before returning it. No instance is kept, so repeated get calls each create
 * a new model. The static create method simply calls the constructor.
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

public final class OwnCollectModel_Factory implements Factory<OwnCollectModel> {
  /**
   * This injector is applied to the finished object, after the constructor has read its values
   * from SPUtils.
   */
  private final MembersInjector<OwnCollectModel> ownCollectModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OwnCollectModel_Factory(
      MembersInjector<OwnCollectModel> ownCollectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.ownCollectModelMembersInjector = ownCollectModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OwnCollectModel get() {
    // injectMembers hands back the same object it was given, so the caller receives the instance
    // built on the next lines.
    return MembersInjectors.injectMembers(
        ownCollectModelMembersInjector,
        new OwnCollectModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Does no work beyond storing the five arguments; the providers are only called later, in get.
   */
  public static Factory<OwnCollectModel> create(
      MembersInjector<OwnCollectModel> ownCollectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OwnCollectModel_Factory(
        ownCollectModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
