/*
 * Creates AccountSecurityModel objects for Dagger. Each get() queries the four stored providers,
 * builds the model from their values and applies the members injector before returning it. No
 * instance is kept, so every get() produces a new model.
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

public final class AccountSecurityModel_Factory implements Factory<AccountSecurityModel> {
  /**
   * Injects members into each newly built model.
   */
  private final MembersInjector<AccountSecurityModel> accountSecurityModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountSecurityModel_Factory(
      MembersInjector<AccountSecurityModel> accountSecurityModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.accountSecurityModelMembersInjector = accountSecurityModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountSecurityModel get() {
    // injectMembers returns the same object it injected into.
    return MembersInjectors.injectMembers(
            accountSecurityModelMembersInjector,
            new AccountSecurityModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Static creation method with the same arguments as the constructor.
   */
  public static Factory<AccountSecurityModel> create(
      MembersInjector<AccountSecurityModel> accountSecurityModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountSecurityModel_Factory(
        accountSecurityModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
