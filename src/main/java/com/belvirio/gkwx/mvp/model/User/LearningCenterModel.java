/*
 * Serves the learning-center screen with two server calls: one fetches a page of study records and
 * one removes a single record by id. Both pass the token and userId that the constructor read once
 * from SPUtils. Neither field is refreshed later, so a change of login after construction is not
 * seen until a new model is built. After onDestory those fields are null.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LearningCenterModel extends BaseModel<ServiceManager, CacheManager> implements LearningCenterContract.Model {
    private Gson mGson;
    private Application mApplication;

    private String token;
    private String userId;
    private String code;

    @Inject
    public LearningCenterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // The only place token and userId are loaded for this model; no request method refreshes
        // them.
        token = SPUtils.getInstance(application).getAuth_token();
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
    public Observable<BaseJson> removeRecords(String recordId) {
        // recordId is forwarded unchanged, and the untyped BaseJson carries no payload type for
        // the caller to read.
        return mServiceManager.getCommonService().removeRecords(token, userId, recordId);
    }

    @Override
    public Observable<BaseJson<CourseRecordBean>> getStudyRecords(String pageId) {
        // pageId is passed straight through with the construction-time login values.
        return mServiceManager.getCommonService().getStudyRecords(token, userId, pageId);
    }
}
