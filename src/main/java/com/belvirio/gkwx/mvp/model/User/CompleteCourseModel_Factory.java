/*
 * Creates CompleteCourseModel objects for Dagger. Each get() pulls a ServiceManager, CacheManager,
 * Gson and Application from the stored providers and passes them to the constructor. It then runs
 * the members injector on the result. No object is cached here, so each call builds a fresh model.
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

public final class CompleteCourseModel_Factory implements Factory<CompleteCourseModel> {
  /**
   * Applied to every new model to inject its members.
   */
  private final MembersInjector<CompleteCourseModel> completeCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompleteCourseModel_Factory(
      MembersInjector<CompleteCourseModel> completeCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.completeCourseModelMembersInjector = completeCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompleteCourseModel get() {
    // Constructs, injects and returns the same instance.
    return MembersInjectors.injectMembers(
            completeCourseModelMembersInjector,
            new CompleteCourseModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Static helper that builds the factory from the same five arguments as the constructor.
   */
  public static Factory<CompleteCourseModel> create(
      MembersInjector<CompleteCourseModel> completeCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompleteCourseModel_Factory(
        completeCourseModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
