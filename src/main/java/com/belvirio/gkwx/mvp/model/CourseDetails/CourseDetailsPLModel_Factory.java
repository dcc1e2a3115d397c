/*
 * Dagger factory for CourseDetailsPLModel, built from one Provider per constructor argument and a
 * MembersInjector. A call to get() asks each provider for its current value, constructs the model
 * with them and passes it through member injection. create is a static shortcut to the constructor
 * and keeps no state besides the references it is given.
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

public final class CourseDetailsPLModel_Factory implements Factory<CourseDetailsPLModel> {
  /**
   * Runs only after the constructor returns, so constructor code cannot rely on injected members.
   */
  private final MembersInjector<CourseDetailsPLModel> courseDetailsPLModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseDetailsPLModel_Factory(
      MembersInjector<CourseDetailsPLModel> courseDetailsPLModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.courseDetailsPLModelMembersInjector = courseDetailsPLModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new CourseDetailsPLModel is made on every call. Reuse within an activity depends on how this
   * factory is wrapped by its holder.
   */
  @Override
  public CourseDetailsPLModel get() {
    // Argument order must follow the model constructor: ServiceManager, CacheManager, Gson, then
    // Application.
    return MembersInjectors.injectMembers(
        courseDetailsPLModelMembersInjector,
        new CourseDetailsPLModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Stores the same five references the constructor receives; no provider is called until get().
   */
  public static Factory<CourseDetailsPLModel> create(
      MembersInjector<CourseDetailsPLModel> courseDetailsPLModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetailsPLModel_Factory(
        courseDetailsPLModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
