/*
 * Dagger module that supplies CommonCache, built from the RxCache instance found in the graph.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.model.api.cache.CommonCache;

import dagger.Module;
import dagger.Provides;

import io.rx_cache.internal.RxCache;

import javax.inject.Singleton;

/**
 * ================================================
 * Module 管理着一组 Provider，也可以说是这一组 Provider 的仓库，
 * Component 将从这个仓库里去寻找对应需要注入的对象。
 * 对象注入的注解为 @Inject。
 * ================================================
 */
@Module
public class CacheModule {
    @Provides
    @Singleton
    CommonCache provideCommonService(RxCache cache){
        return cache.using(CommonCache.class);
    }
}
