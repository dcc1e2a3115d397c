/*
 * Creates UploadWrongTopicModel objects for Dagger. Each get call asks the four providers for a
 * service manager, cache manager, Gson and Application, in that order. It constructs a new model
 * from them and then applies the members injector before returning it. The factory caches nothing
 * itself, and create is a static wrapper around the constructor.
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

public final class UploadWrongTopicModel_Factory implements Factory<UploadWrongTopicModel> {
  /**
   * This injector runs on the model after its constructor has finished.
   */
  private final MembersInjector<UploadWrongTopicModel> uploadWrongTopicModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UploadWrongTopicModel_Factory(
      MembersInjector<UploadWrongTopicModel> uploadWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.uploadWrongTopicModelMembersInjector = uploadWrongTopicModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadWrongTopicModel get() {
    // If a provider throws, the exception leaves get before the model exists, and the members
    // injector is never called.
    return MembersInjectors.injectMembers(
        uploadWrongTopicModelMembersInjector,
        new UploadWrongTopicModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This only stores the providers; none of them is called until get.
   */
  public static Factory<UploadWrongTopicModel> create(
      MembersInjector<UploadWrongTopicModel> uploadWrongTopicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UploadWrongTopicModel_Factory(
        uploadWrongTopicModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
