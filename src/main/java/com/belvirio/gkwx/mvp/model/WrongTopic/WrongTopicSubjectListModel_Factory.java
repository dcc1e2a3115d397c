/*
 * Builds WrongTopicSubjectListModel instances for Dagger. Each get() pulls a ServiceManager,
 * CacheManager, Gson and Application from its providers, constructs the model with them, and then
 * runs the members injector on the new object before returning it. The providers themselves are
 * stored, not their values, so dependencies are resolved again on every get() call.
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

public final class WrongTopicSubjectListModel_Factory implements Factory<WrongTopicSubjectListModel> {
  private final MembersInjector<WrongTopicSubjectListModel> wrongTopicSubjectListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WrongTopicSubjectListModel_Factory(
      MembersInjector<WrongTopicSubjectListModel> wrongTopicSubjectListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.wrongTopicSubjectListModelMembersInjector = wrongTopicSubjectListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WrongTopicSubjectListModel get() {
    // Constructor injection comes first and member injection second, so injected fields are filled
    // only after the constructor has run. injectMembers hands back the same model it was given,
    // with its fields set.
    return MembersInjectors.injectMembers(
        wrongTopicSubjectListModelMembersInjector,
        new WrongTopicSubjectListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that only wraps the five providers. None of them is called here; nothing is
   * resolved until get().
   */
  public static Factory<WrongTopicSubjectListModel> create(
      MembersInjector<WrongTopicSubjectListModel> wrongTopicSubjectListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WrongTopicSubjectListModel_Factory(
        wrongTopicSubjectListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
