/*
 * Dagger factory behind ServiceModule's CommonService binding: the component calls create with the
 * module and a Retrofit provider, then get whenever a CommonService is needed.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.model.api.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps no instance: each get() takes the Retrofit from retrofitProvider and calls
 * provideCommonService again.
 */
public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * If provideCommonService returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying the message below instead of passing null on.
   */
  @Override
  public CommonService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returned as Factory<CommonService>.
   */
  public static Factory<CommonService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }
}
