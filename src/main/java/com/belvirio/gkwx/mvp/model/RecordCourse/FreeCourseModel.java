/*
 * Loads free course lists through RxCache. The common service's network Observable goes to the
 * common cache provider together with a dynamic key and an eviction flag, and the cache's Reply is
 * unwrapped to its data. The keys set remembers every request key this instance has seen. The
 * first request for a key sets eviction, so the network result replaces the cache entry. Later
 * requests with the same key pass no eviction, so the cached entry may be used.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.Reply;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class FreeCourseModel extends BaseModel<ServiceManager, CacheManager> implements FreeCourseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token, userId, code;
    /**
     * Request keys already seen by this instance; it grows by one entry for each distinct key.
     */
    private Set<String> keys;
    /**
     * Used as the DynamicKey; by the time the cache is called it always equals the current
     * request's key.
     */
    private String currentKey = "";

    @Inject
    public FreeCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
        keys = new HashSet<>();
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        mGson = null;
        mApplication = null;
        userId = null;
        token = null;
        code = null;
    }

    @Override
    public Observable<CourseListBean> getFreeCourseList(String id, String page, String years, String cacheKey) {
        // Example: id "7", page "2", years "3" and cacheKey "x" give "7-2-3-x"; changing any part
        // makes a separate cache entry, and a null part becomes the text "null".
        String key = id + "-" + page + "-" + years + "-" + cacheKey;
        boolean evictProvider = false;

        // In the loop, a match breaks out with false and each non-match sets true, so
        // evictProvider ends true only when no stored key equals key. With keys {"7-1-3-x"} and
        // key "7-2-3-x" it ends true and the key is added; an identical request later finds it and
        // passes false.
        if (keys.size() > 0) {
            for (String s : keys) {
                if (key.equals(s)) {
                    currentKey = s;
                    evictProvider = false;
                    break;
                } else {
                    //-------添加到缓存并返回数据来源于网络
                    evictProvider = true;
                }
            }

            if (evictProvider){
                keys.add(key);
                currentKey = key;
            }

        } else {
            //-------添加到缓存并返回数据来源于网络
            keys.add(key);
            evictProvider = true;
            currentKey = key;
        }

        // The network Observable is handed to the cache rather than returned, so the cache
        // provider decides whether it is used for this request.
        Observable<CourseListBean> courseList = mServiceManager.getCommonService().getFreeCourseList(id, page, years, cacheKey);
        return mCacheManager.getCommonCache().getFreeCourseList(courseList, new DynamicKey(currentKey),
                new EvictDynamicKey(evictProvider)).flatMap(new Func1<Reply<CourseListBean>, Observable<CourseListBean>>() {
            @Override
            public Observable<CourseListBean> call(Reply<CourseListBean> courseCommonBeanReply) {
                // Drops the rest of the Reply and emits only the CourseListBean, so callers cannot
                // tell whether it came from the cache or the network.
                return Observable.just(courseCommonBeanReply.getData());
            }
        });
    }
}
