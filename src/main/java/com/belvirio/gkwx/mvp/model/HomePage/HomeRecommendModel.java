/*
 * Provides the recommendation tab's requests as Observables from the common service: home page
 * data with or without paging, user updates, the two wrong-question lists and course codes. None
 * of these calls go through the cache manager, so each subscription fetches from the service. The
 * user-bound calls reload their credentials from SPUtils on every call: the token and user id for
 * the home page and update calls, the auth code for the wrong-question lists. The wrong-question
 * calls pass an endpoint string built by appending a fixed suffix to Api.API_CUOTIBEN.
 */
package com.belvirio.gkwx.mvp.model.HomePage;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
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
public class HomeRecommendModel extends BaseModel<ServiceManager, CacheManager> implements HomeRecommendContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeRecommendModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Teardown clears only Gson and the Application; the credential fields keep their last values
     * but are overwritten before any later use.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Snapshots of the stored credentials; each method overwrites the ones it sends before using
     * them, so no call relies on a value set by another.
     */
    private String token;
    private String userId;
    private String code;
    private String lastKey = "";

    /**
     * Sends the same request as the paged overload but without page or pageSize.
     */
    @Override
    public Observable<BaseJson<HomeIndexBean>> getHomePage(String sectionId) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();

        return mServiceManager.getCommonService().getHomePageData(sectionId, userId, token);

    }

    /**
     * page and pageSize are forwarded unchecked, so their valid range and starting value are left
     * to the service.
     */
    @Override
    public Observable<BaseJson<HomeIndexBean>> getHomePage(String sectionId, int page, int pageSize) {
        userId = SPUtils.getInstance(mApplication).getUserId();
        token = SPUtils.getInstance(mApplication).getAuth_token();
        return mServiceManager.getCommonService().getHomePageData(sectionId, userId, token, page, pageSize);
    }

    /**
     * The token is read before the user id here, the reverse of the getHomePage overloads; both
     * reads finish before the request is built.
     */
    @Override
    public Observable<BaseJson<BindingErrBean>> updateUser(Map<String, String> params) {
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        return mServiceManager.getCommonService().updateUser(token, userId, params);
    }

    /**
     * Authenticates with the auth code alone rather than the token and user id, and the remaining
     * arguments are fixed literals, so every call asks for the same thing for the current code.
     */
    @Override
    public Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().getWrongTopicReviewList(Api.API_CUOTIBEN + "getTodayReviewWrongQuestions/", code, 1, "", "");
    }

    /**
     * Same pattern as the review list: the current auth code, a suffix appended to
     * Api.API_CUOTIBEN, and a fixed literal argument.
     */
    @Override
    public Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList() {
        code = SPUtils.getInstance(mApplication).getAuth_code();
        return mServiceManager.getCommonService().getWrongTopicSubjectList(Api.API_CUOTIBEN + "worngquestion_subjectsub/", code, 1);
    }

    /**
     * Needs no credentials, so it reads nothing from SPUtils.
     */
    @Override
    public Observable<BaseJson<CourseCodeBean>> courseCode(String courseId) {
        return mServiceManager.getCommonService().courseCode(courseId);
    }

}
