/*
 * Dagger factory for CourseDictationModel. It keeps one Provider per constructor argument and a
 * MembersInjector. get() resolves the providers, constructs the model and runs member injection,
 * returning that instance. create is a static helper that only wraps the constructor.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDictationModel_Factory implements Factory<CourseDictationModel> {
  /**
   * Runs after construction, so members set by it are not yet available inside the model
   * constructor.
   */
  private final MembersInjector<CourseDictationModel> courseDictationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The references are stored without being called; providers are read lazily in get().
   */
  public CourseDictationModel_Factory(
      MembersInjector<CourseDictationModel> courseDictationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.courseDictationModelMembersInjector = courseDictationModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model each time; nothing here caches the result.
   */
  @Override
  public CourseDictationModel get() {
    // Argument order follows the model constructor: ServiceManager, CacheManager, Gson,
    // Application.
    return MembersInjectors.injectMembers(
        courseDictationModelMembersInjector,
        new CourseDictationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Each call produces a separate factory over the same providers.
   */
  public static Factory<CourseDictationModel> create(
      MembersInjector<CourseDictationModel> courseDictationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDictationModel_Factory(
        courseDictationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
