/*
 * Loads a course list through RxCache, keyed on the filter arguments plus the current user id.
 * Each getCourseList call first rereads the token and user id from SPUtils. A combination seen for
 * the first time evicts and reloads from the service, while a repeat keeps the cached entry.
 * keySet is never cleared, so it holds every combination requested during this model's life.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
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
import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class TBCourseModel extends BaseModel<ServiceManager, CacheManager> implements TBCourseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private Set<String> keySet = new HashSet<>();
    private String currentKey = "";
    private String token;
    private String userId;
    private String code;

    @Inject
    public TBCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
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
    public Observable<CourseListBean> getCourseList(String centerId, String cpiId, String courseSubject,
                                                    String orderBy, String province) {
        // Rereading here means the key and the request use the ids stored at call time, not those
        // read at construction.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        boolean isCache = true;
        // The token is sent with the request but is not part of the key. Example: "1", "2", "3",
        // "4" and "5" for user id "7" give "1-2-3-4-5-7".
        String key = centerId + "-" + cpiId + "-" + courseSubject + "-" + orderBy + "-" + province + "-" + userId;

        if (keySet.size() > 0) {
            boolean reParamsFlag = true;
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String value = iterator.next();
                if (key.equals(value)) {
                    reParamsFlag = false;
                    currentKey = value;
                    break;
                }
            }
            // New key: record it and leave isCache true, so EvictDynamicKey drops any entry under
            // it and the service result is used.
            if (reParamsFlag) {
                isCache = true;
                keySet.add(key);
                currentKey = key;
            } else {
                // Repeat key: no eviction, so the cache may answer without the service.
                isCache = false;
            }
        } else {
            keySet.add(key);
            currentKey = key;
        }
        Observable<CourseListBean> observable = mServiceManager.getCommonService().getCourseList(centerId, cpiId, courseSubject, orderBy, province, userId, token);
        return mCacheManager.getCommonCache().getCourseList(observable, new DynamicKey(currentKey), new EvictDynamicKey(isCache))
                .flatMap(new Func1<Reply<CourseListBean>, Observable<CourseListBean>>() {
                    @Override
                    public Observable<CourseListBean> call(Reply<CourseListBean> listReply) {
                        // Unwraps the Reply so callers receive only the course list.
                        return Observable.just(listReply.getData());
                    }
                });
    }
}
