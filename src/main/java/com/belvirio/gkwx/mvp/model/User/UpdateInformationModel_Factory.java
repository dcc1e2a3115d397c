/*
 * Builds UpdateInformationModel instances for Dagger. It keeps one Provider for each of the four
 * constructor arguments plus a MembersInjector. Each get() pulls a value from every Provider,
 * constructs the model and passes it through the MembersInjector before returning it. create()
 * wraps the constructor so a caller can obtain the Factory through a static method.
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

public final class UpdateInformationModel_Factory implements Factory<UpdateInformationModel> {
  /**
   * Applied after the constructor has run, so any member-injected values arrive only after the
   * constructor body finishes.
   */
  private final MembersInjector<UpdateInformationModel> updateInformationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpdateInformationModel_Factory(
      MembersInjector<UpdateInformationModel> updateInformationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.updateInformationModelMembersInjector = updateInformationModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateInformationModel get() {
    // The providers are queried in constructor order, ServiceManager, CacheManager, Gson and
    // Application, and a Provider is asked again on every get(), so whether instances are shared
    // depends on the Provider passed in. If any get() throws, injectMembers is never reached.
    return MembersInjectors.injectMembers(
        updateInformationModelMembersInjector,
        new UpdateInformationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and hands them over unchanged.
   */
  public static Factory<UpdateInformationModel> create(
      MembersInjector<UpdateInformationModel> updateInformationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UpdateInformationModel_Factory(
        updateInformationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
