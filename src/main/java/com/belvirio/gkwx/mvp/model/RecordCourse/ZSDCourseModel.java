/*
 * Supplies course lists for the ZSDCourse screen by calling the common web service and passing its
 * result through the common RxCache layer. Each request rereads the auth token and user id from
 * SPUtils and joins the query parameters and user id into one string cache key. A set of keys
 * already seen by this instance decides whether RxCache should evict the stored entry for that
 * key. So only the first request for a given key on this instance forces fresh data, and later
 * identical requests may be served from cache.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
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
public class ZSDCourseModel extends BaseModel<ServiceManager, CacheManager> implements ZSDCourseContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;//全局
    /**
     * Keys already requested through this instance. If a key is present, later identical requests
     * do not evict.
     */
    private Set<String> stringList = new HashSet<>();
    /**
     * Key handed to DynamicKey. Every branch of getCourseList leaves it equal to that call's
     * composed key.
     */
    private String string = "";

    @Inject
    public ZSDCourseModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Token and user id are read again before each request; code is read only here.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    /**
     * 获取课程列表，同一组参数只在首次请求时刷新缓存
     */
    @Override
    public Observable<CourseListBean> getCourseList(String subject_id, String sort, String key_word, String page, String pagesize) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Example: subject_id "3", sort "1", key_word "", page "1", pagesize "10" and user "42"
        // give "3-1--1-10-42". A null argument becomes the text "null" in the key.
        String ad_ctl = subject_id + "-" + sort + "-" + key_word + "-" + page + "-" + pagesize + "-" + userId;
        boolean isEvictDynamicKey = false;
        // Evict ends true only when ad_ctl is not already in the set. A match sets it false and
        // breaks; otherwise the last pass leaves it true. With the set {"3-1--1-10-42"}, a page
        // "2" request finds no match, so it evicts and its key is added. Repeating page 1 matches,
        // so it does not evict.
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
            // An empty set means nothing has been requested yet, so the first call always evicts.
            isEvictDynamicKey=true;
            stringList.add(ad_ctl);
            string=ad_ctl;
        }

        // RxCache uses this Observable as the loader when the keyed entry is missing or evicted.
        Observable<CourseListBean> observable = mServiceManager.getCommonService().getCourseList(subject_id, sort, key_word, page, pagesize,userId,token);
        return mCacheManager.getCommonCache()
                .getCourseList(observable, new DynamicKey(string), new EvictDynamicKey(isEvictDynamicKey))
                .flatMap(new Func1<Reply<CourseListBean>, Observable<CourseListBean>>() {
                    @Override
                    public Observable<CourseListBean> call(Reply<CourseListBean> listReply) {
                        // Strips the Reply wrapper so callers receive the bare bean.
                        return Observable.just(listReply.getData());

                    }
                });
    }


    @Override
    public void onDestory() {
        // Clears references after the base cleanup. getCourseList must not run afterwards, because
        // it passes mApplication to SPUtils.
        super.onDestory();
        mGson = null;
        mApplication = null;
        token = null;
        userId = null;
        code = null;
    }

}
