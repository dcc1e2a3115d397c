/*
 * Wraps the network calls behind the course details screen. Most methods first re-read the auth
 * token and user id from SPUtils into this model's fields, then pass them to a call on the common
 * service from ServiceManager. Each method hands back that service's Observable without
 * transforming it. The fields are state shared across calls: each request overwrites them, and
 * onDestory clears them. getQiNiuToken is the one call that reads no credentials and instead
 * builds a full URL from Api.WEBURL.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseDetailsModel extends BaseModel<ServiceManager, CacheManager> implements CourseDetailsContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * token and userId start as a snapshot taken in the constructor and are overwritten before
     * nearly every request. code is read only in the constructor.
     */
    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        // Storage is read through the Application passed in, so this snapshot reflects whatever
        // was saved before the model was built.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    /**
     * The base cleanup runs first, then references are dropped. Any later request would call
     * SPUtils.getInstance with a null Application, so requests belong before this call.
     */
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
    public Observable<BaseJson<CourseDetailsBean>> getRecordCourseDetails(String courseId) {
        // Re-reading here picks up a login made after construction. For example, if the user signs
        // in on another screen while this model lives, the new token is sent rather than the
        // constructor's empty or old one.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getRecordCourseDetails(courseId, token, userId);
    }

    @Override
    public Observable<BaseJson<CourseVideoBean>> getVideoUrl(String courseId, String videoId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getVideoUrl(courseId, videoId, token, userId);
    }

    @Override
    public Observable<BaseJson<Integer>> setCollect(String courseId, String type) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Arguments go to the service by position. Here token and userId lead, while
        // getRecordCourseDetails and getVideoUrl put the ids first, so each call must match its
        // own service signature.
        return mServiceManager.getCommonService().setCollect(token, userId, courseId, type);
    }

    @Override
    public Observable<BaseJson> setStudyRecord(String courseId, String videoId, String studyTime, String startTime, String endTime) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // The values are forwarded as strings exactly as given; no time parsing or range check
        // happens in this model.
        return mServiceManager.getCommonService().setStudyRecord(token, userId, courseId, videoId, studyTime, startTime, startTime, endTime);
    }

    @Override
    public Observable<BaseJson> setRecord(String courseId, String videoId) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().setRecord(token, userId, courseId, videoId);
    }

    @Override
    public Observable<BaseJson> checkLoginStatus() {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // This call passes userId before token, the reverse of the other credentialed calls in
        // this class.
        return mServiceManager.getCommonService().checkLoginStatus(userId, token);
    }

    @Override
    public Observable<BaseJson<Map<String, String>>> getQiNiuToken() {
        // No token or user id is read or sent. The request target is the fixed path appended to
        // Api.WEBURL, and the result is a string-to-string map.
        return mServiceManager.getCommonService().getQiNiuToken(Api.WEBURL + "upload/token4app");
    }
}
