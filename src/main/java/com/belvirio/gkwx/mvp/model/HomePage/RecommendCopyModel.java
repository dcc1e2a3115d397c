/*
 * Implements RecommendCopyContract.Model by turning each request into a call on the common service
 * obtained from ServiceManager. Most methods first read the current user id, auth token or auth
 * code from SPUtils using the stored Application, keep them in fields, then pass them to the
 * service. The instance lives for one activity scope, and onDestory clears the Application
 * reference that SPUtils needs, so requests belong before that call.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope

public class RecommendCopyModel extends BaseModel<ServiceManager, CacheManager> implements RecommendCopyContract.Model {

    private String string = "";
    /**
     * userId, token and code are overwritten by every request that uses them, so they only hold
     * the last values read.
     */
    private String userId;
    private String token;
    private String code;
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendCopyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<HomeIndexBean>> getHomePage(String adCode) {
        // Credentials are read again on each call rather than reused from the fields, then sent
        // with adCode to getHomePageData.
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();

        return mServiceManager.getCommonService().getHomePageData(adCode, userId, token);
    }


    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> params) {


        // Argument order differs from getHomePage: here the token goes before the user id.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().updateUser(token, userId, params);
    }

    @Override
    public Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        // The endpoint path is Api.API_CUOTIBEN with the method name appended. The fixed 1 and the
        // two empty strings are passed through unchanged.
        return mServiceManager.getCommonService().getWrongTopicReviewList(Api.API_CUOTIBEN + "getTodayReviewWrongQuestions/", code,
                1, "", "");
    }

    @Override
    public Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().getWrongTopicSubjectList(Api.API_CUOTIBEN + "worngquestion_subjectsub/", code,
                1);
    }

    @Override
    public Observable<BaseJson<CourseCodeBean>> courseCode(String purcodeId) {
        return mServiceManager.getCommonService().courseCode(purcodeId);
    }




}
