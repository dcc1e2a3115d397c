package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates TBCourseModel objects for dependency injection. get() fetches a ServiceManager, a
 * CacheManager, a Gson and an Application from their providers and builds the model from them in
 * that order. The members injector then runs on the result. No instance is kept, so each call
 * returns a distinct model with its own key set; create is a static wrapper around the
 * constructor.
 */
public final class TBCourseModel_Factory implements Factory<TBCourseModel> {
  /**
   * Applied once per built model, after its constructor has run.
   */
  private final MembersInjector<TBCourseModel> tBCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TBCourseModel_Factory(
      MembersInjector<TBCourseModel> tBCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.tBCourseModelMembersInjector = tBCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TBCourseModel get() {
    // The helper returns the very instance it injected, and get() returns that.
    return MembersInjectors.injectMembers(
        tBCourseModelMembersInjector,
        new TBCourseModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same arguments and order as the constructor; no extra logic.
   */
  public static Factory<TBCourseModel> create(
      MembersInjector<TBCourseModel> tBCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TBCourseModel_Factory(
        tBCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
