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
 * Produces SubjectScreeningModel objects for injection. get() reads one value from each of the
 * four providers and constructs the model with the service manager, cache manager, Gson and
 * Application, in that order. It then lets the members injector finish the object. Because nothing
 * is stored between calls, two get() calls give two models, each with its own empty keySet.
 */
public final class SubjectScreeningModel_Factory implements Factory<SubjectScreeningModel> {
  /**
   * Used only after construction, on the object get() has just built.
   */
  private final MembersInjector<SubjectScreeningModel> subjectScreeningModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubjectScreeningModel_Factory(
      MembersInjector<SubjectScreeningModel> subjectScreeningModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.subjectScreeningModelMembersInjector = subjectScreeningModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubjectScreeningModel get() {
    // The injector helper returns the instance it received, which becomes the result of get().
    return MembersInjectors.injectMembers(
        subjectScreeningModelMembersInjector,
        new SubjectScreeningModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same five arguments.
   */
  public static Factory<SubjectScreeningModel> create(
      MembersInjector<SubjectScreeningModel> subjectScreeningModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubjectScreeningModel_Factory(
        subjectScreeningModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
