/*
 * Builds UserModel instances for dependency injection from a members injector and providers for
 * the service manager and cache manager. Each get() constructs a new UserModel from fresh provider
 * values, passes it through the members injector and returns it. The factory holds no instance
 * between calls.
 */
package com.belvirio.gkwx.mvp.model;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  /**
   * Runs on every new model only after its constructor has finished.
   */
  private final MembersInjector<UserModel> userModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public UserModel_Factory(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.userModelMembersInjector = userModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserModel get() {
    // The service manager is fetched before the cache manager, matching the UserModel
    // constructor's parameter order.
    return MembersInjectors.injectMembers(
        userModelMembersInjector, new UserModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<UserModel> create(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new UserModel_Factory(userModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
