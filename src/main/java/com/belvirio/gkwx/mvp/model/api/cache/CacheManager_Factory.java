/*
 * Builds CacheManager instances for Dagger. Each get() takes a fresh CommonCache from the stored
 * provider and constructs a new CacheManager, so any reuse depends on scoping applied outside this
 * factory.
 */
package com.belvirio.gkwx.mvp.model.api.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommonCache> commonCacheProvider;

  public CacheManager_Factory(Provider<CommonCache> commonCacheProvider) {

    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public CacheManager get() {

    return new CacheManager(commonCacheProvider.get());
  }

  public static Factory<CacheManager> create(
      Provider<CommonCache> commonCacheProvider) {
    return new CacheManager_Factory(commonCacheProvider);
  }
}
