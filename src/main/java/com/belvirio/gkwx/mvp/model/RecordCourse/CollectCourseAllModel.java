/*
 * Reads and changes the user's course collection through the common network service. Both request
 * methods re-read the auth token and user id from SPUtils just before each call, so a login or
 * logout after construction shows up in the next request. Results come back as unsubscribed
 * Observables wrapped in BaseJson. Those methods pass mApplication to SPUtils, and onDestory sets
 * it to null, so a call after onDestory hands SPUtils a null Application.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CollectCourseAllModel extends BaseModel<ServiceManager, CacheManager> implements CollectCourseAllContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token, userId, code;

    @Inject
    public CollectCourseAllModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        this.mApplication = application;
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
    public Observable<BaseJson<CourseCollectionBean>> getCourseCollection(String page) {
        // Refreshed on each call so the request carries the credentials stored now rather than the
        // constructor's snapshot; page is passed through as a string.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getCourseCollection(token, userId, page);
    }

    @Override
    public Observable<BaseJson<Integer>> setCollect(String  courseID, String type) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().setCollect(token, userId, courseID, type);
    }
}
