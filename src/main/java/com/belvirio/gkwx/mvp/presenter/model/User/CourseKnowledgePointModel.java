/*
 * Fetches video recommendations for the course knowledge point screen by calling the common
 * service with a question id, a level and the user id stored in SPUtils. The token, user id and
 * code are read once in the constructor, so a later change to those preferences is not seen by an
 * existing instance. onDestory clears all of them.
 */
package com.belvirio.gkwx.mvp.presenter.model.User;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.model.entity.CourseRecommendBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseKnowledgePointModel extends BaseModel<ServiceManager, CacheManager> implements CourseKnowledgePointContract.Model {
    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public CourseKnowledgePointModel( ServiceManager repositoryManager, CacheManager cacheManager,Gson gson, Application
            mApplication) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = mApplication;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.userId = null;
        this.token = null;
        this.code = null;

    }

    @Override
    public Observable<BaseJson<CourseRecommendBean>> getVideoRecommend(String questions_id,String level) {
        // The request path is Api.VIDEO_WORK followed by ques/recommend. After onDestory has run,
        // userId is null and is passed as null.
        return mServiceManager.getCommonService().getVideoRecommend(Api.VIDEO_WORK+"ques/recommend",questions_id,level,userId);
    }
}
