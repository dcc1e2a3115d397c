/*
 * Declares RxCache providers that wrap a network Observable with a local cache. Each method takes
 * the source stream, a DynamicKey that keeps separate entries per key such as a page index or an
 * id, and an EvictProvider that can force cached data to be dropped and fetched again. Results
 * come back as Reply, which carries the data together with where it was served from. Every
 * provider here keeps its entries for five minutes; after that the source stream is queried again.
 */
package com.belvirio.gkwx.mvp.model.api.cache;

import com.belvirio.gkwx.mvp.model.entity.BaseHomePageBean;
import com.belvirio.gkwx.mvp.model.entity.BaseLivelistBean;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.jess.arms.base.BaseJson;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 使用 RxCache 做本地缓存
 */
public interface CommonCache {

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseJson<HomeIndexBean>>> getHomePage(Observable<BaseJson<HomeIndexBean>> baseJsonObservable, DynamicKey pageIndexNumber, EvictProvider evictProvider);

    /**
     * getFmCats and getTypes share the FmCatsBean type but are separate providers, so their
     * entries do not mix, even under the same DynamicKey.
     */
    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FmCatsBean>> getFmCats(Observable<FmCatsBean> fmListBeanObservable, DynamicKey pageIndexNumber, EvictProvider evictProvider);

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<FmCatsBean>> getTypes(Observable<FmCatsBean> fmListBeanObservable, DynamicKey pageIndexNumber, EvictProvider evictProvider);

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseHomePageBean>> getHomePageDataSubject(Observable<BaseHomePageBean> baeHomePageBeanObservable, DynamicKey id, EvictProvider evictProvider);

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseSubjectsBean>> getSubjectList(Observable<BaseSubjectsBean> baseSubjectsBeanObservable, DynamicKey key, EvictProvider evictProvider);
    
    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseLivelistBean>> getLivePublicList(Observable<BaseLivelistBean> baseLivelistBeanObservable, DynamicKey key, EvictProvider evictProvider);

    /**
     * getCourseList and getFreeCourseList also return the same CourseListBean type from separate
     * providers, so evicting one leaves the other's cached lists in place.
     */
    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CourseListBean>> getCourseList(Observable<CourseListBean> courseListBeanObservable, DynamicKey key, EvictProvider evictProvider);

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CourseListBean>> getFreeCourseList(Observable<CourseListBean> courseListBeanObservable, DynamicKey key, EvictProvider evictProvider);

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<CourseSysBean>> getSysCourseList(Observable<CourseSysBean> courseSysBeanObservable, DynamicKey key, EvictProvider evictProvider);

    @LifeCache(duration = 5, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseSubjectScreenListBean>> categoryChildAll(Observable<BaseSubjectScreenListBean> baseSubjectScreenListBeanObservable, DynamicKey key, EvictProvider evictProvider);
}
