/*
 * Supplies ForgotPasswordModel instances to the dependency graph. It holds a provider for each of
 * the service manager, cache manager, Gson and Application, plus a MembersInjector. get() builds a
 * new model from fresh provider values and injects its members; create() is the static wiring
 * call.
 */
package com.belvirio.gkwx.mvp.model.Login;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordModel_Factory implements Factory<ForgotPasswordModel> {
  /**
   * Applied to each new model once its constructor has finished.
   */
  private final MembersInjector<ForgotPasswordModel> forgotPasswordModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Assigns the five arguments to final fields and resolves none of them.
   */
  public ForgotPasswordModel_Factory(
      MembersInjector<ForgotPasswordModel> forgotPasswordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.forgotPasswordModelMembersInjector = forgotPasswordModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgotPasswordModel get() {
    // The constructor reads SPUtils through the Application it receives here. injectMembers then
    // runs on the returned instance and gives back the same object, so each call yields a new
    // model.
    return MembersInjectors.injectMembers(
        forgotPasswordModelMembersInjector,
        new ForgotPasswordModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static helper that the component uses in place of the constructor.
   */
  public static Factory<ForgotPasswordModel> create(
      MembersInjector<ForgotPasswordModel> forgotPasswordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgotPasswordModel_Factory(
        forgotPasswordModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
