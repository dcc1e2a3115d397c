/*
 * Builds LiveCourseModel instances for dependency injection. Each get() takes one value from each
 * of the four providers, passes them to the @Inject constructor, runs the members injector on the
 * new object and returns it. Nothing is cached here, so every get() yields a fresh model, and
 * keeping one instance alive is left to whoever holds this factory.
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

public final class LiveCourseModel_Factory implements Factory<LiveCourseModel> {
  /**
   * This runs after the constructor, so any member injection happens once the model has already
   * read its credentials.
   */
  private final MembersInjector<LiveCourseModel> liveCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCourseModel_Factory(
      MembersInjector<LiveCourseModel> liveCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveCourseModelMembersInjector = liveCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveCourseModel get() {
    // Each provider is asked exactly once per get(), in the order the constructor declares its
    // parameters.
    return MembersInjectors.injectMembers(
        liveCourseModelMembersInjector,
        new LiveCourseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface so callers never name this
   * class.
   */
  public static Factory<LiveCourseModel> create(
      MembersInjector<LiveCourseModel> liveCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveCourseModel_Factory(
        liveCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
