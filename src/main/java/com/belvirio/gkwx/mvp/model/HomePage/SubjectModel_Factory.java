/*
 * Builds SubjectModel instances for Dagger. The constructor captures a Provider per model
 * constructor dependency together with a MembersInjector. Each get() draws from all four
 * providers, constructs a new SubjectModel, then runs member injection on it. create is a static
 * wrapper around the constructor returning the factory as a Factory. Because each get() builds a
 * new model, the cache key remembered inside a model is not shared unless the caller reuses one
 * instance.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectModel_Factory implements Factory<SubjectModel> {
  /**
   * Applied to every new model after construction to fill any injected fields or methods.
   */
  private final MembersInjector<SubjectModel> subjectModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubjectModel_Factory(
      MembersInjector<SubjectModel> subjectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.subjectModelMembersInjector = subjectModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubjectModel get() {
    // Providers are read in SubjectModel's constructor order (service manager, cache manager,
    // Gson, application), and the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        subjectModelMembersInjector,
        new SubjectModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SubjectModel> create(
      MembersInjector<SubjectModel> subjectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubjectModel_Factory(
        subjectModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
