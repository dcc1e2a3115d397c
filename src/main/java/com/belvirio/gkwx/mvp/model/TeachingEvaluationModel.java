/*
 * Supplies the teaching evaluation screen with data by forwarding a course evaluation query to the
 * common service of the injected ServiceManager. The Observable that the service returns is passed
 * back without any mapping or caching. The constructor reads the stored auth token, user id and
 * auth code from SPUtils once. onDestory runs the base cleanup and then drops those strings
 * together with the Gson and Application references.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 教学评价
 */
@ActivityScope
public class TeachingEvaluationModel extends BaseModel<ServiceManager, CacheManager> implements TeachingEvaluationContract.Model {
    private Gson mGson;
    private Application mApplication;
    //获取本地的token
    private String token;
    //获取本地的userId
    private String userId;
    //获取本地的code
    private String code;

    @Inject
    public TeachingEvaluationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

        // These are read once, when the model is built, so a later login or logout written to
        // SPUtils is not seen by this instance.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // The base cleanup runs first, while every field is still set, and only then are the local
        // references cleared.
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }


    @Override
    public Observable<BaseJson<Map<String, String>>> getQueryCourseEvaluate(String courseEvaluate, String classCourseId, String evaluationId) {

        // Only the three arguments go into the request; the token, user id and code read in the
        // constructor are not added here.
        return mServiceManager.getCommonService().getQueryCourseEvaluate(courseEvaluate, classCourseId, evaluationId);
    }
}
