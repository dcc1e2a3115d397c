/*
 * Dagger factory for LearningCenterModel. get() draws a service manager, cache manager, Gson and
 * Application from the four providers and builds a new model with them. It then runs the members
 * injector on that model and returns it. Because nothing is stored between calls, two get() calls
 * give two distinct models. Each of them reads its login values from SPUtils at that moment.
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

public final class LearningCenterModel_Factory implements Factory<LearningCenterModel> {
  /**
   * Runs on each finished model, filling injected fields after construction; the constructor
   * itself must not depend on those fields.
   */
  private final MembersInjector<LearningCenterModel> learningCenterModelMembersInjector;

  /**
   * Kept as providers so each get() fetches current values rather than ones captured when the
   * factory was made.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LearningCenterModel_Factory(
      MembersInjector<LearningCenterModel> learningCenterModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.learningCenterModelMembersInjector = learningCenterModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments follow the constructor's parameter order exactly; swapping providers of the same
   * type would not be caught.
   */
  @Override
  public LearningCenterModel get() {
    return MembersInjectors.injectMembers(
        learningCenterModelMembersInjector,
        new LearningCenterModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor, taking the same arguments in the same order.
   */
  public static Factory<LearningCenterModel> create(
      MembersInjector<LearningCenterModel> learningCenterModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LearningCenterModel_Factory(
      learningCenterModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
