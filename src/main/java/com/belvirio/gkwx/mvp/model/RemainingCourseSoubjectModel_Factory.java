/*
 * Creates a RemainingCourseSoubjectModel each time get() runs. It obtains a ServiceManager,
 * CacheManager, Gson and Application from its four providers and passes them to the constructor.
 * It then lets the members injector finish the object and returns that same instance. No model is
 * retained between calls, so any sharing must be arranged by whoever owns the factory. create is a
 * static convenience that passes its five arguments unchanged into the constructor.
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

public final class RemainingCourseSoubjectModel_Factory implements Factory<RemainingCourseSoubjectModel> {
  /**
   * Invoked on the new model inside get(), strictly after the constructor has stored Gson and
   * Application and read the SPUtils values.
   */
  private final MembersInjector<RemainingCourseSoubjectModel>
      remainingCourseSoubjectModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RemainingCourseSoubjectModel_Factory(
      MembersInjector<RemainingCourseSoubjectModel> remainingCourseSoubjectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.remainingCourseSoubjectModelMembersInjector =
        remainingCourseSoubjectModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemainingCourseSoubjectModel get() {
    // Providers are called once each, in the same order as the model's constructor parameters;
    // injectMembers returns the model it was given.
    return MembersInjectors.injectMembers(
        remainingCourseSoubjectModelMembersInjector,
        new RemainingCourseSoubjectModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<RemainingCourseSoubjectModel> create(
      MembersInjector<RemainingCourseSoubjectModel> remainingCourseSoubjectModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RemainingCourseSoubjectModel_Factory(
        remainingCourseSoubjectModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
