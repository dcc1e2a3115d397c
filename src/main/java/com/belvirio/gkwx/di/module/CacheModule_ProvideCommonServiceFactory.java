/*
 * Dagger factory for CommonCache. Each get() takes an RxCache from rxCacheProvider, hands it to
 * CacheModule.provideCommonService, and returns the resulting CommonCache.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.model.api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonServiceFactory implements Factory<CommonCache> {
  private final CacheModule module;

  private final Provider<RxCache> rxCacheProvider;

  public CacheModule_ProvideCommonServiceFactory(CacheModule module, Provider<RxCache> rxCacheProvider) {
    this.module = module;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public CommonCache get() {
    // Nothing is cached here, so every call invokes provideCommonService again. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCommonService(rxCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<CommonCache> create(CacheModule module, Provider<RxCache> rxCacheProvider) {
    return new CacheModule_ProvideCommonServiceFactory(module, rxCacheProvider);
  }
}
