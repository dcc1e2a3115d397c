/*
 * Supplies the subject list for the free-trial switching screen and decides on each call whether
 * the cache may answer or must refresh. getSubjectsList checks the requested name against the
 * names this instance has already requested. A new name forces eviction and is recorded; a
 * repeated name lets the cache answer. The service request and a cache key for that subject go to
 * the common cache together, and the resulting Reply is unwrapped to the bare bean. Credentials
 * are read from SPUtils once in the constructor, and onDestory drops the held references after the
 * base cleanup.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectsBean;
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

/**
 * 免费试听切换Fragment的数据
 */
@ActivityScope
public class FreeCourseSwitchModel extends BaseModel<ServiceManager, CacheManager> implements FreeCourseSwitchContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    /**
     * Names already requested through this instance; a name's presence here is what turns eviction
     * off on later calls for it.
     */
    private Set<String> subjects;
    private String currentSubject = "";

    @Inject
    public FreeCourseSwitchModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.subjects = new HashSet<>();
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
    public Observable<BaseSubjectsBean> getSubjectsList(String subjectName) {
        // Starts as a forced refresh; only a match found in the set below changes it to false.
        boolean isEvict = true;
        // With an empty set the first call always evicts. Example: requesting "A", then "A", then
        // "B" gives evict true, false, true, and the set ends as {A, B}. Once the set has entries,
        // equals is called on subjectName, so it must be non-null.
        if (subjects.size() > 0) {
            for (String subject : subjects) {
                //判断科目是已存在，存在为false（加载缓存），否则为true（强制刷新）
                if (subjectName.equals(subject)) {
                    isEvict = false;
                    currentSubject = subject;
                    break;
                } else {
                    isEvict = true;
                }
            }
            if (isEvict) {
                subjects.add(subjectName);
                currentSubject = subjectName;
            }
        } else {
            subjects.add(subjectName);
            currentSubject = subjectName;
        }

        // Created on every call and handed to the cache provider as the source it loads from.
        Observable<BaseSubjectsBean> subjectListObservable = mServiceManager.getCommonService().getSubjectList(subjectName);
        // The key is currentSubject, which by now equals subjectName, so each subject has its own
        // cache entry; flatMap drops the Reply wrapper and emits only its data.
        return mCacheManager.getCommonCache()
                .getSubjectList(subjectListObservable, new DynamicKey(currentSubject), new EvictDynamicKey(isEvict))
                .flatMap(new Func1<Reply<BaseSubjectsBean>, Observable<BaseSubjectsBean>>() {
                    @Override
                    public Observable<BaseSubjectsBean> call(final Reply<BaseSubjectsBean> listReply) {
                        return Observable.just(listReply.getData());
                    }
                });
    }
}
