/*
 * Serves two requests for one screen: year card choices, fetched straight from the service, and a
 * course list fetched through RxCache with eviction decided per call. Both methods share the token
 * and userId fields. getCourseList rereads both from SPUtils, so getYearCardChooseList sends
 * whatever values the constructor or the latest getCourseList call stored. Course list keys join
 * the five filters and the user id, and keySet keeps every key requested so far to decide whether
 * a call evicts.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.YearCardChooseBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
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
public class YearCardModel extends BaseModel<ServiceManager, CacheManager> implements YearCardContract.Model {
    private Gson mGson;
    private Application mApplication;
    private Set<String> keySet;
    private String currentKey = "";
    private String token;
    private String userId;
    private String code;

    @Inject
    public YearCardModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application aApplication) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = aApplication;
        keySet = new HashSet<String>();
        token = SPUtils.getInstance(this.mApplication).getAuth_token();
        userId = SPUtils.getInstance(this.mApplication).getUserId();
        code = SPUtils.getInstance(this.mApplication).getAuth_code();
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
    public Observable<BaseJson<YearCardChooseBean>> getYearCardChooseList(String id, String cardId) {
        // No cache here; the token and user id go first, ahead of the id and card id.
        return mServiceManager.getCommonService().getYearCardChooseList(token, userId, id, cardId);
    }

    @Override
    public Observable<CourseListBean> getCourseList(String centerId, String cpiId, String courseSubject,
                                                    String orderBy, String province) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        boolean isCache = true;
        // Example: "1", "2", "3", "4" and "5" with user id "7" give "1-2-3-4-5-7"; a null filter
        // shows up as "null".
        String key = centerId + "-" + cpiId + "-" + courseSubject + "-" + orderBy + "-" + province + "-" + userId;

        if (keySet.size() > 0) {
            boolean flag = true;
            Iterator<String> iterator = keySet.iterator();
            // Equality search over keySet; a match means this exact request was made earlier
            // during this model's life.
            while (iterator.hasNext()) {
                String value = iterator.next();
                if (key.equals(value)) {
                    flag = false;
                    currentKey = value;
                    break;
                }
            }
            // First request for this key: record it and evict, so the service observable refills
            // the cache.
            if (flag) {
                isCache = true;
                keySet.add(key);
                currentKey = key;
            } else {
                // Repeat: isCache false tells EvictDynamicKey to keep the stored entry.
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
                        // Unwraps the Reply so callers see only the course list.
                        return Observable.just(listReply.getData());
                    }
                });
    }
}
