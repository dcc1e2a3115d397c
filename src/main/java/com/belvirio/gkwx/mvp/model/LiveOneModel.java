/*
 * Loads the one-to-one live course list for a course id from the common service. The constructor
 * reads the token, user id and auth code through SPUtils, but getLiveCourseOneToOneList reads the
 * token and user id again on each call and stores them back. That way a request follows the
 * current login rather than the one at construction. The auth code is read only in the constructor
 * and is never sent. onDestory clears every field.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.LiveOneContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneListBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LiveOneModel extends BaseModel<ServiceManager, CacheManager> implements LiveOneContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;//身份ID
    private String userId;//用户ID
    private String code;//用户code

    @Inject
    public LiveOneModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Observable<BaseJson<LiveCourseOneToOneListBean>> getLiveCourseOneToOneList(String courseId) {
        // Overwrites the constructor values each call, so the request uses what SPUtils holds now.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // This service call takes token and userId before the course id, unlike getVideoUrl in
        // LocalPlayModel, which puts the ids first.
        return mServiceManager.getCommonService().getLiveCourseOneToOneList(token, userId, courseId);
    }
}
