/*
 * Provides video data for a course-detail section. getVideoUrl asks the common service for a
 * CourseVideoBean for one course and video, sending the current token and user id re-read from
 * SPUtils. getAllUrl sends only a course id and gets back a string-keyed map. Both return the
 * service's Observable untouched. onDestory clears the Application that getVideoUrl hands to
 * SPUtils.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseDetailsMLModel extends BaseModel<ServiceManager, CacheManager> implements CourseDetailsMLContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDetailsMLModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // A starting copy; getVideoUrl overwrites token and userId before each request.
        this.token = SPUtils.getInstance(mApplication).getAuth_token();
        this.userId = SPUtils.getInstance(this.mApplication).getUserId();
        this.code = SPUtils.getInstance(this.mApplication).getAuth_code();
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
    public Observable<BaseJson<CourseVideoBean>> getVideoUrl(String courseId, String videoId) {
        // Read at call time so the request carries whatever login is stored now.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Argument order differs from the comment calls: the course and video ids come before
        // token and userId.
        return mServiceManager.getCommonService().getVideoUrl(courseId, videoId, token, userId);
    }

    @Override
    public Observable<BaseJson<Map<String, Object>>> getAllUrl(String courseId) {
        // Sends only the course id; it neither reads nor refreshes the stored token or user id.
        return mServiceManager.getCommonService().getAllUrl(courseId);
    }
}
