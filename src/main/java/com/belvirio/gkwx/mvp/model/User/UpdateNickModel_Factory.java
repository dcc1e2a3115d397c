/*
 * Builds UpdateNickModel instances for Dagger from four Providers and a MembersInjector. get()
 * asks each Provider for a value in constructor order, constructs the model, then runs the
 * MembersInjector on it and returns the result. create() is a static route to the same
 * constructor, taking the same arguments.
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

public final class UpdateNickModel_Factory implements Factory<UpdateNickModel> {
  /**
   * Runs after construction on the finished object, so it can set members but cannot affect what
   * the constructor itself saw.
   */
  private final MembersInjector<UpdateNickModel> updateNickModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpdateNickModel_Factory(
      MembersInjector<UpdateNickModel> updateNickModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.updateNickModelMembersInjector = updateNickModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateNickModel get() {
    // A new UpdateNickModel is built on every get(); any sharing within ActivityScope has to come
    // from whatever wraps this Factory, not from this method.
    return MembersInjectors.injectMembers(
        updateNickModelMembersInjector,
        new UpdateNickModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<UpdateNickModel> create(
      MembersInjector<UpdateNickModel> updateNickModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UpdateNickModel_Factory(
        updateNickModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
