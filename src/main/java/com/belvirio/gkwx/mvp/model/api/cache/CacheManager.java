/*
 * Holds the CommonCache given to its injected constructor and returns it from getCommonCache.
 * @Singleton keeps one instance per scoped component, and onDestory does nothing.
 */
package com.belvirio.gkwx.mvp.model.api.cache;

import com.jess.arms.http.BaseCacheManager;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager implements BaseCacheManager {
    private CommonCache mCommonCache;
    private Set<String> stringList;
    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }

    @Override
    public void onDestory() {

    }

}
