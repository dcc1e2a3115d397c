/*
 * Supplies course lists for the ZTCourse screen from the common service, wrapped in the common
 * RxCache provider. The course parameters plus the stored user id form a string key. A
 * per-instance set of those keys makes only the first request for each key evict cached data;
 * repeats may be answered from cache. Credentials are reread from SPUtils on every request.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;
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
public class ZTCourseModel extends BaseModel<ServiceManager, CacheManager> implements ZTCourseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;//全局
    /**
     * Composed keys requested so far on this instance; membership turns off eviction.
     */
    private Set<String> stringList = new HashSet<>();
    /**
     * DynamicKey value for the current request; every branch of getCourseList sets it to that
     * request's key.
     */
    private String string = "";

    @Inject
    public ZTCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Token and user id here are initial values only, since getCourseList reloads both before
        // use.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // After this runs, getCourseList would hand SPUtils a null application, so no request may
        // follow it.
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
        code = null;
    }


    @Override
    public Observable<CourseListBean> getCourseList(String subject_id, String sort, String key_word, String page, String pagesize) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Page and page size are part of the key, so each page is cached separately, e.g.
        // "7-0-math-2-20-42" versus "7-0-math-1-20-42".
        String ad_ctl = subject_id + "-" + sort + "-" + key_word + "-" + page + "-" + pagesize + "-" + userId;
        boolean isEvictDynamicKey = false;
        // The loop stops at a match with evict false; with no match, its final pass leaves evict
        // true and the key is then recorded.
        if (stringList.size()>0){
            for (String key : stringList) {
                if (ad_ctl.equals(key)){
                    isEvictDynamicKey=false;
                    string=key;
                    break;
                }else {
                    isEvictDynamicKey=true;
                    string=ad_ctl;
                }
            }
            if (isEvictDynamicKey){
                stringList.add(ad_ctl);
                string=string=ad_ctl;
            }
        }else {
            // No keys yet: the first request evicts and seeds the set.
            isEvictDynamicKey=true;
            stringList.add(ad_ctl);
            string=ad_ctl;
        }

        // Used by RxCache as the loader whenever the keyed entry is absent or evicted.
        Observable<CourseListBean> observable = mServiceManager.getCommonService().getCourseList(subject_id, sort, key_word, page, pagesize,userId,token);
        return mCacheManager.getCommonCache()
                .getCourseList(observable, new DynamicKey(string), new EvictDynamicKey(isEvictDynamicKey))
                .flatMap(new Func1<Reply<CourseListBean>, Observable<CourseListBean>>() {
                    @Override
                    public Observable<CourseListBean> call(Reply<CourseListBean> listReply) {
                        // Returns only the data part of the Reply, dropping its metadata.
                        return Observable.just(listReply.getData());

                    }
                });
    }
}
