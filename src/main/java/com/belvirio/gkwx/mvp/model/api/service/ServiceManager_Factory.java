/*
 * Builds ServiceManager instances for Dagger from two providers, one for each constructor
 * argument. create wraps them in a new factory, and each get() asks both providers again and
 * builds a new ServiceManager; nothing is cached here.
 */
package com.belvirio.gkwx.mvp.model.api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {

    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ServiceManager get() {

    // The arguments follow the constructor's order: CommonService first, then UserService.
    return new ServiceManager(commonServiceProvider.get(), userServiceProvider.get());
  }

  public static Factory<ServiceManager> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new ServiceManager_Factory(commonServiceProvider, userServiceProvider);
  }
}
