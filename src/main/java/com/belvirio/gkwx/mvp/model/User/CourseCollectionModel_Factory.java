/*
 * Dagger factory that builds CourseCollectionModel objects. Each get() takes one value from each
 * of the four providers and passes them to the model's constructor. It then hands the new object
 * to the members injector so that any injected fields are filled. The factory keeps no instance of
 * its own, so every get() call constructs a fresh model. Scoping is not done here.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseCollectionModel_Factory implements Factory<CourseCollectionModel> {
  /**
   * Applied after the constructor has returned, so the constructor cannot rely on any field the
   * injector sets.
   */
  private final MembersInjector<CourseCollectionModel> courseCollectionModelMembersInjector;

  /**
   * Providers are stored, not their values, so each get() asks them again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseCollectionModel_Factory(
      MembersInjector<CourseCollectionModel> courseCollectionModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.courseCollectionModelMembersInjector = courseCollectionModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order must match the constructor's parameter order: service manager, cache manager,
   * Gson, then Application.
   */
  @Override
  public CourseCollectionModel get() {
    return MembersInjectors.injectMembers(
        courseCollectionModelMembersInjector,
        new CourseCollectionModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point with the same five arguments in the same order; it only calls the
   * constructor.
   */
  public static Factory<CourseCollectionModel> create(
      MembersInjector<CourseCollectionModel> courseCollectionModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseCollectionModel_Factory(
      courseCollectionModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
