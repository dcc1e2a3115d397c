/*
 * Backs local playback: it sends a study record for a course lesson and fetches the video URL for
 * a course and lesson from the common service. Both request methods read the token and user id
 * again through SPUtils just before the call and store them back in the fields. Requests therefore
 * follow the current login, not the constructor snapshot. The auth code is read only at
 * construction and neither request sends it. onDestory clears every field after the base cleanup.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LocalPlayModel extends BaseModel<ServiceManager, CacheManager> implements LocalPlayContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;//身份ID
    private String userId;//用户ID
    private String code;//用户code

    @Inject
    public LocalPlayModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        this.token = SPUtils.getInstance(application).getAuth_token();
        this.userId = SPUtils.getInstance(mApplication).getUserId();
        this.code = SPUtils.getInstance(mApplication).getAuth_code();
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
    public Observable<BaseJson> setStudyRecord(String courseId, String lessonId, String s_time, String e_time,String times) {
        // Refreshed on each call and written back to the fields, replacing the values read in the
        // constructor.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Time values stay strings and are forwarded without parsing or range checks, so their
        // format is whatever the caller built.
        return mServiceManager.getCommonService().setStudyRecord(token,userId,courseId,lessonId,s_time,e_time,e_time,times);
    }

    @Override
    public Observable<BaseJson<CourseVideoBean>> getVideoUrl(String courseId,String lessonId) {
        // Same refresh as setStudyRecord, so both requests in one session send the same current
        // login.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Here the ids come first and token and userId last, the reverse of setStudyRecord's
        // order.
        return mServiceManager.getCommonService().getVideoUrl(courseId,lessonId,token,userId);
    }
}
