/*
 * Dagger factory behind ServiceModule's UserService binding: the component calls create with the
 * module and a Retrofit provider, then get whenever a UserService is needed.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.model.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps no instance: each get() takes the Retrofit from retrofitProvider and calls
 * provideUserService again.
 */
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * If provideUserService returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying the message below instead of passing null on.
   */
  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as Factory<UserService>.
   */
  public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
