/*
 * Produces LiveCourseOneToOneDetailModel instances. The factory keeps the members injector and
 * four providers passed at creation. On each get() it pulls the service manager, cache manager,
 * Gson and Application, calls the model's @Inject constructor with them, runs member injection on
 * the result and returns it. The factory holds no instance, so repeated get() calls give separate
 * models, each reading SPUtils credentials in its own constructor.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveCourseOneToOneDetailModel_Factory implements Factory<LiveCourseOneToOneDetailModel> {
  /**
   * This is used after construction, so it cannot affect the credentials the constructor has
   * already read.
   */
  private final MembersInjector<LiveCourseOneToOneDetailModel> liveCourseOneToOneDetailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCourseOneToOneDetailModel_Factory(
      MembersInjector<LiveCourseOneToOneDetailModel> liveCourseOneToOneDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveCourseOneToOneDetailModelMembersInjector = liveCourseOneToOneDetailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveCourseOneToOneDetailModel get() {
    // The constructor runs first and member injection second; the injected object is what is
    // returned.
    return MembersInjectors.injectMembers(
        liveCourseOneToOneDetailModelMembersInjector,
        new LiveCourseOneToOneDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * This static form builds the same factory as the constructor and exposes it only as Factory.
   */
  public static Factory<LiveCourseOneToOneDetailModel> create(
      MembersInjector<LiveCourseOneToOneDetailModel> liveCourseOneToOneDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveCourseOneToOneDetailModel_Factory(
        liveCourseOneToOneDetailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
