/*
 * Gathers six server calls for a single wrong topic: loading details, sending a yesOrNo result,
 * collecting it, cancelling the collection, deleting it and fetching an analysis. The first five
 * go to Api.API_CUOTIBEN paths with the code cached from SPUtils and the constant 1.
 * getWrongAnalysis alone goes to Api.VIDEO_WORK and sends userId instead of code. Every method
 * returns the common Retrofit service's rx Observable without subscribing to it. The cached values
 * are read once in the constructor and cleared by onDestory.
 */
package com.belvirio.gkwx.mvp.model.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.google.gson.Gson;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import common.Api;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WrongTopicDetailsModel extends BaseModel<ServiceManager, CacheManager> implements WrongTopicDetailsContract.Model {

    private Gson mGson;
    private Application mApplication;
    private String token;
    private String userId;
    private String code;

    @Inject
    public WrongTopicDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        mApplication = application;
        token = SPUtils.getInstance(mApplication).getAuth_token();
        userId = SPUtils.getInstance(mApplication).getUserId();
        // Both userId and code are used by the requests below, and both keep these values for the
        // life of the instance.
        code = SPUtils.getInstance(mApplication).getAuth_code();
    }

    @Override
    public void onDestory() {
        // After this, code and userId are null, so any request made afterwards sends nulls in
        // their place.
        super.onDestory();
        this.mGson = null;
        this.mApplication = null;
        this.token = null;
        this.userId = null;
        this.code = null;
    }

    @Override
    public Observable<BaseJson<WrongTopicDetailsBean>> getWrongTopicDetails(String worngquestionId) {
        return mServiceManager.getCommonService().getWrongTopicDetails(Api.API_CUOTIBEN + "worngshow_sub/", code, 1, worngquestionId);
    }

    @Override
    public Observable<BaseJson> yesOrNo(String questionId, String backup, String result) {
        return mServiceManager.getCommonService().yesOrNo(Api.API_CUOTIBEN + "worngresult_sub/", code, 1,
                questionId, backup, result);
    }

    @Override
    public Observable<BaseJson> collectionWrongTopic(String dropId, String questionId) {
        // dropId goes before questionId, the same order OthersWrongTopicModel uses for this
        // endpoint.
        return mServiceManager.getCommonService().collectionWrongTopic(Api.API_CUOTIBEN + "worngCollection_sub/", code,
                1, dropId, questionId);
    }

    @Override
    public Observable<BaseJson> cancelCollection(String worngquestionId) {
        return mServiceManager.getCommonService().cancelCollection(Api.API_CUOTIBEN + "worngcollectiondel_sub/", code, 1, worngquestionId);
    }

    @Override
    public Observable<BaseJson> deleteWrongTopic(String worngquestionId, String carrySourceid) {
        // worngquestionId and carrySourceid are passed in the order the service method declares,
        // after code and 1.
        return mServiceManager.getCommonService().deleteWrongTopic(Api.API_CUOTIBEN + "worngdelete_sub/", code, 1,
                worngquestionId, carrySourceid);
    }

    @Override
    public Observable<BaseJson> getWrongAnalysis(String uid, String quesId) {
        // uid and quesId come from the caller, while the last argument is the userId cached at
        // construction rather than a value read now.
        return mServiceManager.getCommonService().getWrongAnalysis(Api.VIDEO_WORK + "ques/getAnswer",
                uid, quesId, userId);
    }
}
