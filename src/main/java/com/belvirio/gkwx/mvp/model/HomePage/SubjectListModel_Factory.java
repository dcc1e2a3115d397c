/*
 * Builds SubjectListModel instances for Dagger. Its constructor keeps a Provider for each of the
 * model's four constructor dependencies and a MembersInjector. get() pulls one value from each
 * provider, constructs the model, then applies member injection before returning it. create wraps
 * the constructor so callers receive the factory as a plain Factory. The factory itself holds no
 * created model, so every get() yields a new object.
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

public final class SubjectListModel_Factory implements Factory<SubjectListModel> {
  /**
   * Run on the freshly built model to fill any injected fields or methods beyond the constructor
   * arguments.
   */
  private final MembersInjector<SubjectListModel> subjectListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubjectListModel_Factory(
      MembersInjector<SubjectListModel> subjectListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.subjectListModelMembersInjector = subjectListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubjectListModel get() {
    // Provider order must match SubjectListModel's constructor (service manager, cache manager,
    // Gson, application); injectMembers hands back the same instance it injected.
    return MembersInjectors.injectMembers(
        subjectListModelMembersInjector,
        new SubjectListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SubjectListModel> create(
      MembersInjector<SubjectListModel> subjectListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubjectListModel_Factory(
        subjectListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
