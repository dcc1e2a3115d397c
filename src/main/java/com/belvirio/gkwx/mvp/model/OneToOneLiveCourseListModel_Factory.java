/*
 * Supplies OneToOneLiveCourseListModel objects to Dagger. A members injector and providers for
 * ServiceManager, CacheManager, Gson and Application are stored at construction or through create.
 * Each get() then asks every provider for its current value, builds a new model from the four
 * values, runs member injection on it and returns it. Because nothing is cached, scoping has no
 * effect inside this class.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OneToOneLiveCourseListModel_Factory implements Factory<OneToOneLiveCourseListModel> {
  private final MembersInjector<OneToOneLiveCourseListModel> oneToOneLiveCourseListModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Only keeps references; no provider is called until get().
   */
  public OneToOneLiveCourseListModel_Factory(
      MembersInjector<OneToOneLiveCourseListModel> oneToOneLiveCourseListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.oneToOneLiveCourseListModelMembersInjector = oneToOneLiveCourseListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneToOneLiveCourseListModel get() {
    // Construction comes first and member injection second, so the model's constructor, which
    // reads SPUtils, runs before any injected members exist.
    return MembersInjectors.injectMembers(
        oneToOneLiveCourseListModelMembersInjector,
        new OneToOneLiveCourseListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut to the constructor, returning the factory typed as Factory.
   */
  public static Factory<OneToOneLiveCourseListModel> create(
      MembersInjector<OneToOneLiveCourseListModel> oneToOneLiveCourseListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OneToOneLiveCourseListModel_Factory(
        oneToOneLiveCourseListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
