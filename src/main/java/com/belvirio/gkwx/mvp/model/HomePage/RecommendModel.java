/*
 * Implements RecommendContract.Model by turning each request into a call on the common service
 * from ServiceManager. Both getHomePage overloads read the user id and token from SPUtils and call
 * getOldHomePageData, the second adding paging values. The update, wrong-question and course-code
 * calls mirror RecommendCopyModel. State lives for one activity scope, and onDestory releases the
 * Application that SPUtils relies on, so requests belong before that call.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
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

public class RecommendModel extends BaseModel<ServiceManager, CacheManager> implements RecommendContract.Model {

    private String string = "";
    /**
     * Refreshed from SPUtils by each request that needs them, so they reflect only the most recent
     * read.
     */
    private String userId;
    private String token;
    private String code;
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;

    }

    /**
     * Runs BaseModel's cleanup first, then drops the Gson and Application references. Every
     * credential lookup here goes through mApplication, so no request should follow this call.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<BaseJson<HomePageBean>> getHomePage(String adCode) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();

        // Calls getOldHomePageData, not the getHomePageData used by RecommendCopyModel, and yields
        // HomePageBean.
        return mServiceManager.getCommonService().getOldHomePageData(adCode, userId, token);
    }

    @Override
    public Observable<BaseJson<HomePageBean>> getHomePage(String string, int currentPage, int currentPageSize) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();
        return mServiceManager.getCommonService().getOldHomePageData(string, userId, token, currentPage, currentPageSize);
    }

    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> params) {


        // The token precedes the user id here, the reverse of the getHomePage calls.
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().updateUser(token, userId, params);
    }

    @Override
    public Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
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
