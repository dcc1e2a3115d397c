/*
 * Backs the dictation screen with two requests. getVideoUrl re-reads the token and user id from
 * SPUtils and passes them, with the course and video ids, to the common service. upPoint posts
 * study details to a fixed path appended to Api.POINT and sends no credentials. Both return the
 * service's Observable unchanged, and onDestory clears the stored references.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseDictationModel extends BaseModel<ServiceManager, CacheManager> implements CourseDictationContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Overwritten by getVideoUrl before its request; upPoint leaves them untouched. code is only
     * read in the constructor.
     */
    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseDictationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    /**
     * After this runs, getVideoUrl would pass a null Application to SPUtils.getInstance.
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
    public Observable<BaseJson<CourseVideoBean>> getVideoUrl(String courseId, String videoId) {
        // Refreshing here sends the current login even if it changed after the model was built.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().getVideoUrl(courseId, videoId, token, userId);
    }

    @Override
    public Observable<BaseJson> upPoint(String courseId, String videoId, String studyTime, String type, String isLuck ) {
        // All five values are strings forwarded after the URL in the order courseId, videoId,
        // studyTime, type, isLuck. No validation happens here, so the caller must format them as
        // the endpoint expects.
        return mServiceManager.getCommonService().upPoint(Api.POINT+"v1/userGetPoint", courseId, videoId, studyTime, type, isLuck);
    }

}
