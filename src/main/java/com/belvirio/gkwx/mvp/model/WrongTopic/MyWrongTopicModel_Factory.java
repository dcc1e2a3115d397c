/*
 * Builds MyWrongTopicModel instances for Dagger from four Providers and a MembersInjector. get()
 * draws a value from each Provider in constructor order, constructs the model, runs the
 * MembersInjector on it and returns it. create() offers the same construction through a static
 * method.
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

public final class MyWrongTopicModel_Factory implements Factory<MyWrongTopicModel> {
  /**
   * Applied to the model after its constructor has run, including the SPUtils reads done in that
   * constructor.
   */
  private final MembersInjector<MyWrongTopicModel> myWrongTopicModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyWrongTopicModel_Factory(
      MembersInjector<MyWrongTopicModel> myWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myWrongTopicModelMembersInjector = myWrongTopicModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyWrongTopicModel get() {
    // A fresh model, and therefore a fresh read of the stored credentials, comes with every get();
    // a Provider that throws stops the build before injectMembers.
    return MembersInjectors.injectMembers(
        myWrongTopicModelMembersInjector,
        new MyWrongTopicModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Forwards its five arguments unchanged to the constructor.
   */
  public static Factory<MyWrongTopicModel> create(
      MembersInjector<MyWrongTopicModel> myWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyWrongTopicModel_Factory(
        myWrongTopicModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
