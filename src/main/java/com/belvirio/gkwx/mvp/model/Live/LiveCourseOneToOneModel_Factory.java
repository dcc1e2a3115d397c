/*
 * Supplies LiveCourseOneToOneModel objects to the injection graph. A get() call obtains one value
 * from each provider, builds the model through its @Inject constructor, then applies the members
 * injector before returning. Because nothing is stored, each get() makes a new model that takes
 * its own SPUtils snapshot; create wraps the constructor for callers that want the Factory type.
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

public final class LiveCourseOneToOneModel_Factory implements Factory<LiveCourseOneToOneModel> {
  /**
   * Member injection is applied to each model after it is built, never before the constructor
   * runs.
   */
  private final MembersInjector<LiveCourseOneToOneModel> liveCourseOneToOneModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveCourseOneToOneModel_Factory(
      MembersInjector<LiveCourseOneToOneModel> liveCourseOneToOneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.liveCourseOneToOneModelMembersInjector = liveCourseOneToOneModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveCourseOneToOneModel get() {
    // The providers are called in the constructor's parameter order: service manager, cache
    // manager, Gson, Application.
    return MembersInjectors.injectMembers(
        liveCourseOneToOneModelMembersInjector,
        new LiveCourseOneToOneModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns the same kind of factory as the constructor, exposed through the Factory interface.
   */
  public static Factory<LiveCourseOneToOneModel> create(
      MembersInjector<LiveCourseOneToOneModel> liveCourseOneToOneModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveCourseOneToOneModel_Factory(
        liveCourseOneToOneModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
