/*
 * Instantiates LiveCoursePublicModel on demand. Every get() asks the four providers for fresh
 * values, feeds them to the @Inject constructor, runs the members injector on the new model and
 * returns it. The factory itself is stateless apart from the injector and providers set at
 * creation, so it never reuses a model between calls. create returns an equivalent factory built
 * from the same five arguments.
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

public final class LiveCoursePublicModel_Factory implements Factory<LiveCoursePublicModel> {
  /**
   * This runs after construction, once the model has taken its SPUtils snapshot.
   */
  private final MembersInjector<LiveCoursePublicModel> liveCoursePublicModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCoursePublicModel_Factory(
      MembersInjector<LiveCoursePublicModel> liveCoursePublicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveCoursePublicModelMembersInjector = liveCoursePublicModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveCoursePublicModel get() {
    // Each provider is queried once here, left to right in constructor parameter order.
    return MembersInjectors.injectMembers(
        liveCoursePublicModelMembersInjector,
        new LiveCoursePublicModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The static entry point returns the factory typed as Factory, built from the same five
   * arguments as the constructor.
   */
  public static Factory<LiveCoursePublicModel> create(
      MembersInjector<LiveCoursePublicModel> liveCoursePublicModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveCoursePublicModel_Factory(
        liveCoursePublicModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
