/*
 * Builds TeachingEvaluationModel instances for dependency injection. The static create method
 * bundles a members injector with providers for the service manager, cache manager, Gson and
 * Application. Each get() call pulls a value from every provider, constructs a new model, runs the
 * members injector on it and returns it. The factory keeps no instance itself, so two get() calls
 * yield two separate models.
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

/**
 * 教学评价
 */
public final class TeachingEvaluationModel_Factory implements Factory<TeachingEvaluationModel> {
  /**
   * This is applied to each model after its constructor has finished, so any injected fields or
   * methods see a fully built object.
   */
  private final MembersInjector<TeachingEvaluationModel> teachingEvaluationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are only stored here; no dependency is resolved until get() is called.
   */
  public TeachingEvaluationModel_Factory(
      MembersInjector<TeachingEvaluationModel> teachingEvaluationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.teachingEvaluationModelMembersInjector = teachingEvaluationModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeachingEvaluationModel get() {
    // The providers are called in the constructor's parameter order: service manager, cache
    // manager, Gson, then Application.
    return MembersInjectors.injectMembers(
        teachingEvaluationModelMembersInjector,
        new TeachingEvaluationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Does the same as the constructor but hands the result back as the Factory interface.
   */
  public static Factory<TeachingEvaluationModel> create(
      MembersInjector<TeachingEvaluationModel> teachingEvaluationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeachingEvaluationModel_Factory(
        teachingEvaluationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
