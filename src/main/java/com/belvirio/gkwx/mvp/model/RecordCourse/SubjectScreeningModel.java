/*
 * Loads the category children for a subject, course and province through RxCache, and decides on
 * each call whether the cached entry is dropped. keySet remembers every combination this model has
 * requested, and currentKey holds the key of the latest call. The first request for a combination
 * evicts and reloads from the service. A repeat lets the cache answer, and the Reply wrapper is
 * stripped before the data reaches the caller.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.Reply;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class SubjectScreeningModel extends BaseModel<ServiceManager, CacheManager> implements SubjectScreeningContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * Keys seen so far; nothing removes entries, and onDestory leaves the set untouched.
     */
    private Set<String> keySet;
    private String currentKey = "";
    private String token;
    private String userId;
    private String code;

    @Inject
    public SubjectScreeningModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
        keySet = new HashSet<String>();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseSubjectScreenListBean> categoryChildAll(String subjectCode, String courseId, String provinceId) {
        // Null arguments become the text "null" here, so "math", null and "11" give the key
        // "math-null-11".
        String key = subjectCode + "-" + courseId + "-" + provinceId;
        // Passed to EvictDynamicKey, so true means the stored entry is evicted and reloaded from
        // the service.
        boolean isCache = true;
        if (keySet.size() > 0) {
            boolean flag = true;
            Iterator<String> iterator = keySet.iterator();
            // Linear equality search; on a match currentKey becomes a string equal to key, so
            // every branch addresses the cache with the same text as key.
            while (iterator.hasNext()){
                String value = iterator.next();
                if(key.equals(value)){
                    flag = false;
                    currentKey = value;
                    break;
                }
            }
            if(flag){
                keySet.add(key);
                currentKey = key;
            } else {
                // Example: two calls with "math", "3" and "11" both build "math-3-11". The first
                // call adds the key and evicts; the second finds it and keeps the cached reply.
                isCache = false;
            }
        } else {
            keySet.add(key);
            currentKey = key;
            isCache = true;
        }
        Observable<BaseSubjectScreenListBean> observable = mServiceManager.getCommonService().categoryChildAll(subjectCode, courseId, provinceId);
        return mCacheManager.getCommonCache().categoryChildAll(observable, new DynamicKey(currentKey), new EvictDynamicKey(isCache))
                .flatMap(new Func1<Reply<BaseSubjectScreenListBean>, Observable<BaseSubjectScreenListBean>>() {
                    @Override
                    public Observable<BaseSubjectScreenListBean> call(Reply<BaseSubjectScreenListBean> listReply) {
                        // Only the payload is passed on, so callers cannot tell whether it came
                        // from the cache or the service.
                        return Observable.just(listReply.getData());
                    }
                });
    }
}
